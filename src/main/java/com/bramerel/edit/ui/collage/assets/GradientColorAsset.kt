/*
 * Supplies the fixed catalogue of gradient backgrounds as PhotoGradientModel entries, each pairing
 * a drawable resource id with a label string. Callers get the whole set through one function on a
 * singleton object, which holds no state, so it can be called at any time. Position, drawable
 * suffix and label number line up: index 0 holds gradient_1 with "Gradient_1", and index 63 holds
 * gradient_64 with "Gradient_64".
 */
package com.bramerel.edit.ui.collage.assets

import com.bramerel.edit.R
import com.bramerel.edit.model.PhotoGradientModel

/**
 * Declared as an object so the catalogue has a single access point and needs no instance or setup;
 * it has no fields, only the function below.
 */
object GradientColorAsset {
     /**
      * Builds a new read-only list of 64 entries on every call, because listOf runs inside the
      * function body instead of being stored once in a property, so two calls return different
      * list objects. Adding a gradient means adding the drawable resource and a line here, keeping
      * suffix and label number equal so positions stay predictable. R.drawable ids are resolved at
      * build time, so a missing drawable fails the build, not the running app.
      */
     fun listGradientColor() = listOf(
        PhotoGradientModel(R.drawable.gradient_1, "Gradient_1"),
        PhotoGradientModel(R.drawable.gradient_2, "Gradient_2"),
        PhotoGradientModel(R.drawable.gradient_3, "Gradient_3"),
        PhotoGradientModel(R.drawable.gradient_4, "Gradient_4"),
        PhotoGradientModel(R.drawable.gradient_5, "Gradient_5"),
        PhotoGradientModel(R.drawable.gradient_6, "Gradient_6"),
        PhotoGradientModel(R.drawable.gradient_7, "Gradient_7"),
        PhotoGradientModel(R.drawable.gradient_8, "Gradient_8"),
        PhotoGradientModel(R.drawable.gradient_9, "Gradient_9"),
        PhotoGradientModel(R.drawable.gradient_10, "Gradient_10"),
        PhotoGradientModel(R.drawable.gradient_11, "Gradient_11"),
        PhotoGradientModel(R.drawable.gradient_12, "Gradient_12"),
        PhotoGradientModel(R.drawable.gradient_13, "Gradient_13"),
        PhotoGradientModel(R.drawable.gradient_14, "Gradient_14"),
        PhotoGradientModel(R.drawable.gradient_15, "Gradient_15"),
        PhotoGradientModel(R.drawable.gradient_16, "Gradient_16"),
        PhotoGradientModel(R.drawable.gradient_17, "Gradient_17"),
        PhotoGradientModel(R.drawable.gradient_18, "Gradient_18"),
        PhotoGradientModel(R.drawable.gradient_19, "Gradient_19"),
        PhotoGradientModel(R.drawable.gradient_20, "Gradient_20"),
        PhotoGradientModel(R.drawable.gradient_21, "Gradient_21"),
        PhotoGradientModel(R.drawable.gradient_22, "Gradient_22"),
        PhotoGradientModel(R.drawable.gradient_23, "Gradient_23"),
        PhotoGradientModel(R.drawable.gradient_24, "Gradient_24"),
        PhotoGradientModel(R.drawable.gradient_25, "Gradient_25"),
        PhotoGradientModel(R.drawable.gradient_26, "Gradient_26"),
        PhotoGradientModel(R.drawable.gradient_27, "Gradient_27"),
        PhotoGradientModel(R.drawable.gradient_28, "Gradient_28"),
        PhotoGradientModel(R.drawable.gradient_29, "Gradient_29"),
        PhotoGradientModel(R.drawable.gradient_30, "Gradient_30"),
        PhotoGradientModel(R.drawable.gradient_31, "Gradient_31"),
        PhotoGradientModel(R.drawable.gradient_32, "Gradient_32"),
        PhotoGradientModel(R.drawable.gradient_33, "Gradient_33"),
        PhotoGradientModel(R.drawable.gradient_34, "Gradient_34"),
        PhotoGradientModel(R.drawable.gradient_35, "Gradient_35"),
        PhotoGradientModel(R.drawable.gradient_36, "Gradient_36"),
        PhotoGradientModel(R.drawable.gradient_37, "Gradient_37"),
        PhotoGradientModel(R.drawable.gradient_38, "Gradient_38"),
        PhotoGradientModel(R.drawable.gradient_39, "Gradient_39"),
        PhotoGradientModel(R.drawable.gradient_40, "Gradient_40"),
        PhotoGradientModel(R.drawable.gradient_41, "Gradient_41"),
        PhotoGradientModel(R.drawable.gradient_42, "Gradient_42"),
        PhotoGradientModel(R.drawable.gradient_43, "Gradient_43"),
        PhotoGradientModel(R.drawable.gradient_44, "Gradient_44"),
        PhotoGradientModel(R.drawable.gradient_45, "Gradient_45"),
        PhotoGradientModel(R.drawable.gradient_46, "Gradient_46"),
        PhotoGradientModel(R.drawable.gradient_47, "Gradient_47"),
        PhotoGradientModel(R.drawable.gradient_48, "Gradient_48"),
        PhotoGradientModel(R.drawable.gradient_49, "Gradient_49"),
        PhotoGradientModel(R.drawable.gradient_50, "Gradient_50"),
        PhotoGradientModel(R.drawable.gradient_51, "Gradient_51"),
        PhotoGradientModel(R.drawable.gradient_52, "Gradient_52"),
        PhotoGradientModel(R.drawable.gradient_53, "Gradient_53"),
        PhotoGradientModel(R.drawable.gradient_54, "Gradient_54"),
        PhotoGradientModel(R.drawable.gradient_55, "Gradient_55"),
        PhotoGradientModel(R.drawable.gradient_56, "Gradient_56"),
        PhotoGradientModel(R.drawable.gradient_57, "Gradient_57"),
        PhotoGradientModel(R.drawable.gradient_58, "Gradient_58"),
        PhotoGradientModel(R.drawable.gradient_59, "Gradient_59"),
        PhotoGradientModel(R.drawable.gradient_60, "Gradient_60"),
        PhotoGradientModel(R.drawable.gradient_61, "Gradient_61"),
        PhotoGradientModel(R.drawable.gradient_62, "Gradient_62"),
        PhotoGradientModel(R.drawable.gradient_63, "Gradient_63"),
        PhotoGradientModel(R.drawable.gradient_64, "Gradient_64"),
    )
}
