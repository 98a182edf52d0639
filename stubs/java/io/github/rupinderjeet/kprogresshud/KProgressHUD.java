// Stand-in for KProgressHUD (io.github.rupinderjeet:kprogresshud), which no reachable registry
// serves: a modal, non-cancellable dialog holding a spinning progress bar.
package io.github.rupinderjeet.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

public class KProgressHUD {
  private final Dialog dialog;

  private KProgressHUD(Context context) {
    dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(new ProgressBar(context));
    dialog.setCancelable(false);
    if (dialog.getWindow() != null) {
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
  }

  public static KProgressHUD create(Context context) {
    return new KProgressHUD(context);
  }

  public KProgressHUD show() {
    if (!dialog.isShowing()) dialog.show();
    return this;
  }

  public void dismiss() {
    if (dialog.isShowing()) dialog.dismiss();
  }
}
