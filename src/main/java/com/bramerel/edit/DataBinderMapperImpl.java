/*
 * Maps Android layout resource ids and root-view tag strings to the binding class for each of the
 * app's layouts. It also maps small binding-property ids to their names. A layout id first passes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal number from 1 to 46, and that number
 * selects a switch case. The case checks the root view's tag against the expected string and, on a
 * match, constructs the matching binding. getLayoutId runs the other way, turning such a tag
 * string back into a layout id that the getDataBinder methods accept. The two nested lookup
 * classes hold static tables filled when each class is first used, and collectDependencies hands
 * back one further mapper from the androidx base adapters package.
 */
package com.bramerel.edit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bramerel.edit.databinding.LayoutActivityCollageBindingImpl;
import com.bramerel.edit.databinding.LayoutActivityEditBindingImpl;
import com.bramerel.edit.databinding.LayoutActivityFilterBindingImpl;
import com.bramerel.edit.databinding.LayoutActivityHomeBindingImpl;
import com.bramerel.edit.databinding.LayoutActivityImagePickerBindingImpl;
import com.bramerel.edit.databinding.LayoutActivityMakeTemplateBindingImpl;
import com.bramerel.edit.databinding.LayoutActivityRemoveBackgroundBindingImpl;
import com.bramerel.edit.databinding.LayoutActivitySaveImageBindingImpl;
import com.bramerel.edit.databinding.LayoutActivityTemplateBindingImpl;
import com.bramerel.edit.databinding.LayoutActivityTutorialBindingImpl;
import com.bramerel.edit.databinding.LayoutFragmentAlbumsBindingImpl;
import com.bramerel.edit.databinding.LayoutFragmentAllPhotosBindingImpl;
import com.bramerel.edit.databinding.LayoutFragmentBackgroundBindingImpl;
import com.bramerel.edit.databinding.LayoutFragmentBackgroundControlBindingImpl;
import com.bramerel.edit.databinding.LayoutFragmentBackgroundDetailBindingImpl;
import com.bramerel.edit.databinding.LayoutFragmentBackgroundPickerBindingImpl;
import com.bramerel.edit.databinding.LayoutFragmentBorderControlBindingImpl;
import com.bramerel.edit.databinding.LayoutFragmentDiscardCollageGridBindingImpl;
import com.bramerel.edit.databinding.LayoutFragmentLayoutControlBindingImpl;
import com.bramerel.edit.databinding.LayoutFragmentRatioControlBindingImpl;
import com.bramerel.edit.databinding.LayoutFragmentTemplatesBindingImpl;
import com.bramerel.edit.databinding.LayoutFragmentTrendingBindingImpl;
import com.bramerel.edit.databinding.LayoutImageCompareSliderBindingImpl;
import com.bramerel.edit.databinding.LayoutItemAlbumBindingImpl;
import com.bramerel.edit.databinding.LayoutItemBackgroundCollectionControlBindingImpl;
import com.bramerel.edit.databinding.LayoutItemBackgroundDetailBindingImpl;
import com.bramerel.edit.databinding.LayoutItemBackgroundGridBindingImpl;
import com.bramerel.edit.databinding.LayoutItemBannerBindingImpl;
import com.bramerel.edit.databinding.LayoutItemChooseTemplateBindingImpl;
import com.bramerel.edit.databinding.LayoutItemCollageGridBindingImpl;
import com.bramerel.edit.databinding.LayoutItemFilterBindingImpl;
import com.bramerel.edit.databinding.LayoutItemFilterCategoryBindingImpl;
import com.bramerel.edit.databinding.LayoutItemGradientBindingImpl;
import com.bramerel.edit.databinding.LayoutItemImageBlendBindingImpl;
import com.bramerel.edit.databinding.LayoutItemImageBlurBindingImpl;
import com.bramerel.edit.databinding.LayoutItemImagePickerBindingImpl;
import com.bramerel.edit.databinding.LayoutItemLayoutControlBindingImpl;
import com.bramerel.edit.databinding.LayoutItemRatioControlBindingImpl;
import com.bramerel.edit.databinding.LayoutItemSelectedImageBindingImpl;
import com.bramerel.edit.databinding.LayoutItemShareAppBindingImpl;
import com.bramerel.edit.databinding.LayoutItemSolidBindingImpl;
import com.bramerel.edit.databinding.LayoutItemSpringMaskBindingImpl;
import com.bramerel.edit.databinding.LayoutItemTabBgPickerBindingImpl;
import com.bramerel.edit.databinding.LayoutItemTabBindingImpl;
import com.bramerel.edit.databinding.LayoutItemTemplateBindingImpl;
import com.bramerel.edit.databinding.LayoutItemTemplateCollectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances answer the same way. The
 * constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch cases and InnerLayoutIdLookup must be edited
 * together. A layout present in some of them but missing from another ends up either returning
 * null from getDataBinder or resolving to 0 in getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 46 without gaps. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 must stay free to mean an unknown layout. Each number is
   * used both as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case label in the single-view
   * getDataBinder.
   */
  private static final int LAYOUT_LAYOUTACTIVITYCOLLAGE = 1;

  private static final int LAYOUT_LAYOUTACTIVITYEDIT = 2;

  private static final int LAYOUT_LAYOUTACTIVITYFILTER = 3;

  private static final int LAYOUT_LAYOUTACTIVITYHOME = 4;

  private static final int LAYOUT_LAYOUTACTIVITYIMAGEPICKER = 5;

  private static final int LAYOUT_LAYOUTACTIVITYMAKETEMPLATE = 6;

  private static final int LAYOUT_LAYOUTACTIVITYREMOVEBACKGROUND = 7;

  private static final int LAYOUT_LAYOUTACTIVITYSAVEIMAGE = 8;

  private static final int LAYOUT_LAYOUTACTIVITYTEMPLATE = 9;

  private static final int LAYOUT_LAYOUTACTIVITYTUTORIAL = 10;

  private static final int LAYOUT_LAYOUTFRAGMENTALBUMS = 11;

  private static final int LAYOUT_LAYOUTFRAGMENTALLPHOTOS = 12;

  private static final int LAYOUT_LAYOUTFRAGMENTBACKGROUND = 13;

  private static final int LAYOUT_LAYOUTFRAGMENTBACKGROUNDCONTROL = 14;

  private static final int LAYOUT_LAYOUTFRAGMENTBACKGROUNDDETAIL = 15;

  private static final int LAYOUT_LAYOUTFRAGMENTBACKGROUNDPICKER = 16;

  private static final int LAYOUT_LAYOUTFRAGMENTBORDERCONTROL = 17;

  private static final int LAYOUT_LAYOUTFRAGMENTDISCARDCOLLAGEGRID = 18;

  private static final int LAYOUT_LAYOUTFRAGMENTLAYOUTCONTROL = 19;

  private static final int LAYOUT_LAYOUTFRAGMENTRATIOCONTROL = 20;

  private static final int LAYOUT_LAYOUTFRAGMENTTEMPLATES = 21;

  private static final int LAYOUT_LAYOUTFRAGMENTTRENDING = 22;

  /**
   * This is the only layout whose binding is built from a View array, and the only case the
   * multi-view getDataBinder recognises.
   */
  private static final int LAYOUT_LAYOUTIMAGECOMPARESLIDER = 23;

  private static final int LAYOUT_LAYOUTITEMALBUM = 24;

  private static final int LAYOUT_LAYOUTITEMBACKGROUNDCOLLECTIONCONTROL = 25;

  private static final int LAYOUT_LAYOUTITEMBACKGROUNDDETAIL = 26;

  private static final int LAYOUT_LAYOUTITEMBACKGROUNDGRID = 27;

  private static final int LAYOUT_LAYOUTITEMBANNER = 28;

  private static final int LAYOUT_LAYOUTITEMCHOOSETEMPLATE = 29;

  private static final int LAYOUT_LAYOUTITEMCOLLAGEGRID = 30;

  private static final int LAYOUT_LAYOUTITEMFILTER = 31;

  private static final int LAYOUT_LAYOUTITEMFILTERCATEGORY = 32;

  private static final int LAYOUT_LAYOUTITEMGRADIENT = 33;

  private static final int LAYOUT_LAYOUTITEMIMAGEBLEND = 34;

  private static final int LAYOUT_LAYOUTITEMIMAGEBLUR = 35;

  private static final int LAYOUT_LAYOUTITEMIMAGEPICKER = 36;

  private static final int LAYOUT_LAYOUTITEMLAYOUTCONTROL = 37;

  private static final int LAYOUT_LAYOUTITEMRATIOCONTROL = 38;

  private static final int LAYOUT_LAYOUTITEMSELECTEDIMAGE = 39;

  private static final int LAYOUT_LAYOUTITEMSHAREAPP = 40;

  private static final int LAYOUT_LAYOUTITEMSOLID = 41;

  private static final int LAYOUT_LAYOUTITEMSPRINGMASK = 42;

  private static final int LAYOUT_LAYOUTITEMTAB = 43;

  private static final int LAYOUT_LAYOUTITEMTABBGPICKER = 44;

  private static final int LAYOUT_LAYOUTITEMTEMPLATE = 45;

  private static final int LAYOUT_LAYOUTITEMTEMPLATECOLLECTION = 46;

  /**
   * Keyed by the R.layout resource id and valued by the internal number above. The initial
   * capacity of 46 equals the number of entries the static block puts, so the backing arrays are
   * sized for all of them from the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put pairs a layout resource with its internal number. If two puts shared a key, the
    // later would replace the earlier and one layout would become unreachable through
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_collage, LAYOUT_LAYOUTACTIVITYCOLLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_edit, LAYOUT_LAYOUTACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_filter, LAYOUT_LAYOUTACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_home, LAYOUT_LAYOUTACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_image_picker, LAYOUT_LAYOUTACTIVITYIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_make_template, LAYOUT_LAYOUTACTIVITYMAKETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_remove_background, LAYOUT_LAYOUTACTIVITYREMOVEBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_save_image, LAYOUT_LAYOUTACTIVITYSAVEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_template, LAYOUT_LAYOUTACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_tutorial, LAYOUT_LAYOUTACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_albums, LAYOUT_LAYOUTFRAGMENTALBUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_all_photos, LAYOUT_LAYOUTFRAGMENTALLPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_background, LAYOUT_LAYOUTFRAGMENTBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_background_control, LAYOUT_LAYOUTFRAGMENTBACKGROUNDCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_background_detail, LAYOUT_LAYOUTFRAGMENTBACKGROUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_background_picker, LAYOUT_LAYOUTFRAGMENTBACKGROUNDPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_border_control, LAYOUT_LAYOUTFRAGMENTBORDERCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_discard_collage_grid, LAYOUT_LAYOUTFRAGMENTDISCARDCOLLAGEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_layout_control, LAYOUT_LAYOUTFRAGMENTLAYOUTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_ratio_control, LAYOUT_LAYOUTFRAGMENTRATIOCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_templates, LAYOUT_LAYOUTFRAGMENTTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_trending, LAYOUT_LAYOUTFRAGMENTTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_compare_slider, LAYOUT_LAYOUTIMAGECOMPARESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_album, LAYOUT_LAYOUTITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_background_collection_control, LAYOUT_LAYOUTITEMBACKGROUNDCOLLECTIONCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_background_detail, LAYOUT_LAYOUTITEMBACKGROUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_background_grid, LAYOUT_LAYOUTITEMBACKGROUNDGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_banner, LAYOUT_LAYOUTITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_choose_template, LAYOUT_LAYOUTITEMCHOOSETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_collage_grid, LAYOUT_LAYOUTITEMCOLLAGEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_filter, LAYOUT_LAYOUTITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_filter_category, LAYOUT_LAYOUTITEMFILTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_gradient, LAYOUT_LAYOUTITEMGRADIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_image_blend, LAYOUT_LAYOUTITEMIMAGEBLEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_image_blur, LAYOUT_LAYOUTITEMIMAGEBLUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_image_picker, LAYOUT_LAYOUTITEMIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_layout_control, LAYOUT_LAYOUTITEMLAYOUTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_ratio_control, LAYOUT_LAYOUTITEMRATIOCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_selected_image, LAYOUT_LAYOUTITEMSELECTEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_share_app, LAYOUT_LAYOUTITEMSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_solid, LAYOUT_LAYOUTITEMSOLID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_spring_mask, LAYOUT_LAYOUTITEMSPRINGMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_tab, LAYOUT_LAYOUTITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_tab_bg_picker, LAYOUT_LAYOUTITEMTABBGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_template, LAYOUT_LAYOUTITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_template_collection, LAYOUT_LAYOUTITEMTEMPLATECOLLECTION);
  }

  /**
   * Builds the binding for a single root view after two checks, in order. The first asks whether
   * layoutId is known at all; the second asks whether the view's tag names that same layout. An
   * unknown id gives null rather than an exception, while a known id with a missing or mismatched
   * tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id never put in the table, SparseIntArray.get yields 0, which the next test
    // treats as a layout this mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layoutId equal to R.layout.layout_item_filter gives 31, passes this test and
    // reaches the LAYOUT_LAYOUTITEMFILTER case. An id for a layout outside the table gives 0, and
    // the method ends with null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so root views of layouts not listed here are
      // never required to carry a tag.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch. For any known layout, a missing tag therefore
      // surfaces as a RuntimeException, not as the IllegalArgumentException of the per-layout
      // checks.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the layout's path-style name plus the suffix _0, using the
      // string literal's equals. A tag object that is not an equal String never matches and falls
      // to the throw. A matching tag returns a new binding built from component and view; a
      // mismatch throws with the received tag in the message.
      switch(localizedLayoutId) {
        // Every case from here down has the same shape; only the expected tag string and the
        // binding class change.
        case  LAYOUT_LAYOUTACTIVITYCOLLAGE: {
          if ("layout/layout_activity_collage_0".equals(tag)) {
            // The component argument goes straight to the constructor unchanged. The new binding
            // is returned without being kept anywhere in this class, so each call yields a fresh
            // instance.
            return new LayoutActivityCollageBindingImpl(component, view);
          }
          // A view tagged layout/layout_item_tab_0 but passed with this layout's id throws here,
          // with a message ending in Received: layout/layout_item_tab_0.
          throw new IllegalArgumentException("The tag for layout_activity_collage is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYEDIT: {
          if ("layout/layout_activity_edit_0".equals(tag)) {
            return new LayoutActivityEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYFILTER: {
          if ("layout/layout_activity_filter_0".equals(tag)) {
            return new LayoutActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYHOME: {
          if ("layout/layout_activity_home_0".equals(tag)) {
            return new LayoutActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYIMAGEPICKER: {
          if ("layout/layout_activity_image_picker_0".equals(tag)) {
            return new LayoutActivityImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYMAKETEMPLATE: {
          if ("layout/layout_activity_make_template_0".equals(tag)) {
            return new LayoutActivityMakeTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_make_template is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYREMOVEBACKGROUND: {
          if ("layout/layout_activity_remove_background_0".equals(tag)) {
            return new LayoutActivityRemoveBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_remove_background is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYSAVEIMAGE: {
          if ("layout/layout_activity_save_image_0".equals(tag)) {
            return new LayoutActivitySaveImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_save_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYTEMPLATE: {
          if ("layout/layout_activity_template_0".equals(tag)) {
            return new LayoutActivityTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_template is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYTUTORIAL: {
          if ("layout/layout_activity_tutorial_0".equals(tag)) {
            return new LayoutActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTALBUMS: {
          if ("layout/layout_fragment_albums_0".equals(tag)) {
            return new LayoutFragmentAlbumsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_albums is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTALLPHOTOS: {
          if ("layout/layout_fragment_all_photos_0".equals(tag)) {
            return new LayoutFragmentAllPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_all_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTBACKGROUND: {
          if ("layout/layout_fragment_background_0".equals(tag)) {
            return new LayoutFragmentBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_background is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTBACKGROUNDCONTROL: {
          if ("layout/layout_fragment_background_control_0".equals(tag)) {
            return new LayoutFragmentBackgroundControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_background_control is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTBACKGROUNDDETAIL: {
          if ("layout/layout_fragment_background_detail_0".equals(tag)) {
            return new LayoutFragmentBackgroundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_background_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTBACKGROUNDPICKER: {
          if ("layout/layout_fragment_background_picker_0".equals(tag)) {
            return new LayoutFragmentBackgroundPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_background_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTBORDERCONTROL: {
          if ("layout/layout_fragment_border_control_0".equals(tag)) {
            return new LayoutFragmentBorderControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_border_control is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTDISCARDCOLLAGEGRID: {
          if ("layout/layout_fragment_discard_collage_grid_0".equals(tag)) {
            return new LayoutFragmentDiscardCollageGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_discard_collage_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTLAYOUTCONTROL: {
          if ("layout/layout_fragment_layout_control_0".equals(tag)) {
            return new LayoutFragmentLayoutControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_layout_control is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTRATIOCONTROL: {
          if ("layout/layout_fragment_ratio_control_0".equals(tag)) {
            return new LayoutFragmentRatioControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_ratio_control is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTTEMPLATES: {
          if ("layout/layout_fragment_templates_0".equals(tag)) {
            return new LayoutFragmentTemplatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_templates is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTTRENDING: {
          if ("layout/layout_fragment_trending_0".equals(tag)) {
            return new LayoutFragmentTrendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_trending is invalid. Received: " + tag);
        }
        // This binding's constructor takes a View array, so the single root view is wrapped in a
        // one-element array. The multi-view overload reaches the same constructor with the
        // caller's full array.
        case  LAYOUT_LAYOUTIMAGECOMPARESLIDER: {
          if ("layout/layout_image_compare_slider_0".equals(tag)) {
            return new LayoutImageCompareSliderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_image_compare_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMALBUM: {
          if ("layout/layout_item_album_0".equals(tag)) {
            return new LayoutItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMBACKGROUNDCOLLECTIONCONTROL: {
          if ("layout/layout_item_background_collection_control_0".equals(tag)) {
            return new LayoutItemBackgroundCollectionControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_background_collection_control is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMBACKGROUNDDETAIL: {
          if ("layout/layout_item_background_detail_0".equals(tag)) {
            return new LayoutItemBackgroundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_background_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMBACKGROUNDGRID: {
          if ("layout/layout_item_background_grid_0".equals(tag)) {
            return new LayoutItemBackgroundGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_background_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMBANNER: {
          if ("layout/layout_item_banner_0".equals(tag)) {
            return new LayoutItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCHOOSETEMPLATE: {
          if ("layout/layout_item_choose_template_0".equals(tag)) {
            return new LayoutItemChooseTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_choose_template is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCOLLAGEGRID: {
          if ("layout/layout_item_collage_grid_0".equals(tag)) {
            return new LayoutItemCollageGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_collage_grid is invalid. Received: " + tag);
        }
        // Worked trace: internal number 31 lands here, and a tag of layout/layout_item_filter_0
        // returns a LayoutItemFilterBindingImpl. A tag of layout/layout_item_filter_category_0
        // does not match this string exactly, so it throws even though it shares a prefix.
        case  LAYOUT_LAYOUTITEMFILTER: {
          if ("layout/layout_item_filter_0".equals(tag)) {
            return new LayoutItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMFILTERCATEGORY: {
          if ("layout/layout_item_filter_category_0".equals(tag)) {
            return new LayoutItemFilterCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_filter_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMGRADIENT: {
          if ("layout/layout_item_gradient_0".equals(tag)) {
            return new LayoutItemGradientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_gradient is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMIMAGEBLEND: {
          if ("layout/layout_item_image_blend_0".equals(tag)) {
            return new LayoutItemImageBlendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_image_blend is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMIMAGEBLUR: {
          if ("layout/layout_item_image_blur_0".equals(tag)) {
            return new LayoutItemImageBlurBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_image_blur is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMIMAGEPICKER: {
          if ("layout/layout_item_image_picker_0".equals(tag)) {
            return new LayoutItemImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMLAYOUTCONTROL: {
          if ("layout/layout_item_layout_control_0".equals(tag)) {
            return new LayoutItemLayoutControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_layout_control is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMRATIOCONTROL: {
          if ("layout/layout_item_ratio_control_0".equals(tag)) {
            return new LayoutItemRatioControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_ratio_control is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSELECTEDIMAGE: {
          if ("layout/layout_item_selected_image_0".equals(tag)) {
            return new LayoutItemSelectedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_selected_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSHAREAPP: {
          if ("layout/layout_item_share_app_0".equals(tag)) {
            return new LayoutItemShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSOLID: {
          if ("layout/layout_item_solid_0".equals(tag)) {
            return new LayoutItemSolidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_solid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSPRINGMASK: {
          if ("layout/layout_item_spring_mask_0".equals(tag)) {
            return new LayoutItemSpringMaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_spring_mask is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMTAB: {
          if ("layout/layout_item_tab_0".equals(tag)) {
            return new LayoutItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMTABBGPICKER: {
          if ("layout/layout_item_tab_bg_picker_0".equals(tag)) {
            return new LayoutItemTabBgPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_tab_bg_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMTEMPLATE: {
          if ("layout/layout_item_template_0".equals(tag)) {
            return new LayoutItemTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_template is invalid. Received: " + tag);
        }
        // Last of the 46 cases. A number present in INTERNAL_LAYOUT_ID_LOOKUP but lacking a case
        // would skip every case and reach the null return below.
        case  LAYOUT_LAYOUTITEMTEMPLATECOLLECTION: {
          if ("layout/layout_item_template_collection_0".equals(tag)) {
            return new LayoutItemTemplateCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_template_collection is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids unknown to INTERNAL_LAYOUT_ID_LOOKUP, since every number in that table
    // has a case here that either returns or throws.
    return null;
  }

  /**
   * Builds a binding from several root views. Only the image compare slider layout is handled;
   * every other layout id, whether known to the table or not, ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup. This also keeps the later read of
    // views[0] from indexing past the end of the array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload. A known id with no case in the switch below
    // therefore passes this test and still falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the remaining views are not looked at here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a missing tag throws before the layout-specific check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTIMAGECOMPARESLIDER: {
          if ("layout/layout_image_compare_slider_0".equals(tag)) {
            // The caller's array itself is passed to the constructor, views after the first
            // included.
            return new LayoutImageCompareSliderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_image_compare_slider is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for the 45 known layouts that have only a single-view case.
    return null;
  }

  /**
   * Turns a root-view tag string back into its layout resource id, the form both getDataBinder
   * overloads take. It returns 0 on every path that finds no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 here without touching InnerLayoutIdLookup, so that class's table is not built
    // for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initialises InnerLayoutIdLookup and runs its static block, so the
    // 46 entries are filled on the first non-null call rather than when this class loads. Example:
    // layout/layout_item_album_0 yields R.layout.layout_item_album, while
    // layout/layout_item_album_1 or any other unlisted string yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a small binding-property id. Ids outside 0 to 29 return null,
   * since SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first call here initialises InnerBrLookup and fills all 30
    // entries. Example: localId 16 yields item, 29 yields vm, and 30 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one new mapper instance. Nothing is cached, so a
   * caller that keeps the list owns it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name tells that mapper apart from this class, which has the same simple
    // name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for binding properties in its own class, so the table is built only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 30 matches the entries put below: ids 0 through 29 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Id 0 maps to _all. From id 1 to 29 the names run in alphabetical order, each id one more
      // than the last.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "background");
      sKeys.put(3, "backgroundCollection");
      sKeys.put(4, "bgList");
      sKeys.put(5, "bgSelected");
      sKeys.put(6, "borderValue");
      sKeys.put(7, "collage");
      sKeys.put(8, "collageAdapter");
      sKeys.put(9, "collection");
      sKeys.put(10, "collectionSelected");
      sKeys.put(11, "cornerValue");
      sKeys.put(12, "imagePath");
      sKeys.put(13, "imageSize");
      sKeys.put(14, "isDownloading");
      sKeys.put(15, "isSelected");
      sKeys.put(16, "item");
      sKeys.put(17, "layout");
      sKeys.put(18, "marginBottom");
      sKeys.put(19, "pageAdapter");
      sKeys.put(20, "percent");
      sKeys.put(21, "photoBanner");
      sKeys.put(22, "ratio");
      sKeys.put(23, "springMark");
      sKeys.put(24, "strokeValue");
      sKeys.put(25, "tabAdapter");
      sKeys.put(26, "template");
      sKeys.put(27, "templateCollection");
      sKeys.put(28, "viewModel");
      sKeys.put(29, "vm");
    }
  }

  /**
   * Keeps the tag-to-layout-id table used by getLayoutId in its own class, so the 46 entries are
   * built only on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the getDataBinder cases compare against. A key here that
     * differed from a case's string would let getLayoutId return an id whose binding then fails
     * the tag check and throws.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each entry is the first link of a three-step chain. The tag maps to a resource id here,
      // the resource id maps to an internal number in INTERNAL_LAYOUT_ID_LOOKUP, and the internal
      // number selects the binding class in the switch.
      sKeys.put("layout/layout_activity_collage_0", com.bramerel.edit.R.layout.layout_activity_collage);
      sKeys.put("layout/layout_activity_edit_0", com.bramerel.edit.R.layout.layout_activity_edit);
      sKeys.put("layout/layout_activity_filter_0", com.bramerel.edit.R.layout.layout_activity_filter);
      sKeys.put("layout/layout_activity_home_0", com.bramerel.edit.R.layout.layout_activity_home);
      sKeys.put("layout/layout_activity_image_picker_0", com.bramerel.edit.R.layout.layout_activity_image_picker);
      sKeys.put("layout/layout_activity_make_template_0", com.bramerel.edit.R.layout.layout_activity_make_template);
      sKeys.put("layout/layout_activity_remove_background_0", com.bramerel.edit.R.layout.layout_activity_remove_background);
      sKeys.put("layout/layout_activity_save_image_0", com.bramerel.edit.R.layout.layout_activity_save_image);
      sKeys.put("layout/layout_activity_template_0", com.bramerel.edit.R.layout.layout_activity_template);
      sKeys.put("layout/layout_activity_tutorial_0", com.bramerel.edit.R.layout.layout_activity_tutorial);
      sKeys.put("layout/layout_fragment_albums_0", com.bramerel.edit.R.layout.layout_fragment_albums);
      sKeys.put("layout/layout_fragment_all_photos_0", com.bramerel.edit.R.layout.layout_fragment_all_photos);
      sKeys.put("layout/layout_fragment_background_0", com.bramerel.edit.R.layout.layout_fragment_background);
      sKeys.put("layout/layout_fragment_background_control_0", com.bramerel.edit.R.layout.layout_fragment_background_control);
      sKeys.put("layout/layout_fragment_background_detail_0", com.bramerel.edit.R.layout.layout_fragment_background_detail);
      sKeys.put("layout/layout_fragment_background_picker_0", com.bramerel.edit.R.layout.layout_fragment_background_picker);
      sKeys.put("layout/layout_fragment_border_control_0", com.bramerel.edit.R.layout.layout_fragment_border_control);
      sKeys.put("layout/layout_fragment_discard_collage_grid_0", com.bramerel.edit.R.layout.layout_fragment_discard_collage_grid);
      sKeys.put("layout/layout_fragment_layout_control_0", com.bramerel.edit.R.layout.layout_fragment_layout_control);
      sKeys.put("layout/layout_fragment_ratio_control_0", com.bramerel.edit.R.layout.layout_fragment_ratio_control);
      sKeys.put("layout/layout_fragment_templates_0", com.bramerel.edit.R.layout.layout_fragment_templates);
      sKeys.put("layout/layout_fragment_trending_0", com.bramerel.edit.R.layout.layout_fragment_trending);
      // Tag for the one layout that the multi-view getDataBinder also accepts.
      sKeys.put("layout/layout_image_compare_slider_0", com.bramerel.edit.R.layout.layout_image_compare_slider);
      sKeys.put("layout/layout_item_album_0", com.bramerel.edit.R.layout.layout_item_album);
      sKeys.put("layout/layout_item_background_collection_control_0", com.bramerel.edit.R.layout.layout_item_background_collection_control);
      sKeys.put("layout/layout_item_background_detail_0", com.bramerel.edit.R.layout.layout_item_background_detail);
      sKeys.put("layout/layout_item_background_grid_0", com.bramerel.edit.R.layout.layout_item_background_grid);
      sKeys.put("layout/layout_item_banner_0", com.bramerel.edit.R.layout.layout_item_banner);
      sKeys.put("layout/layout_item_choose_template_0", com.bramerel.edit.R.layout.layout_item_choose_template);
      sKeys.put("layout/layout_item_collage_grid_0", com.bramerel.edit.R.layout.layout_item_collage_grid);
      sKeys.put("layout/layout_item_filter_0", com.bramerel.edit.R.layout.layout_item_filter);
      sKeys.put("layout/layout_item_filter_category_0", com.bramerel.edit.R.layout.layout_item_filter_category);
      sKeys.put("layout/layout_item_gradient_0", com.bramerel.edit.R.layout.layout_item_gradient);
      sKeys.put("layout/layout_item_image_blend_0", com.bramerel.edit.R.layout.layout_item_image_blend);
      sKeys.put("layout/layout_item_image_blur_0", com.bramerel.edit.R.layout.layout_item_image_blur);
      sKeys.put("layout/layout_item_image_picker_0", com.bramerel.edit.R.layout.layout_item_image_picker);
      sKeys.put("layout/layout_item_layout_control_0", com.bramerel.edit.R.layout.layout_item_layout_control);
      sKeys.put("layout/layout_item_ratio_control_0", com.bramerel.edit.R.layout.layout_item_ratio_control);
      sKeys.put("layout/layout_item_selected_image_0", com.bramerel.edit.R.layout.layout_item_selected_image);
      sKeys.put("layout/layout_item_share_app_0", com.bramerel.edit.R.layout.layout_item_share_app);
      sKeys.put("layout/layout_item_solid_0", com.bramerel.edit.R.layout.layout_item_solid);
      sKeys.put("layout/layout_item_spring_mask_0", com.bramerel.edit.R.layout.layout_item_spring_mask);
      sKeys.put("layout/layout_item_tab_0", com.bramerel.edit.R.layout.layout_item_tab);
      sKeys.put("layout/layout_item_tab_bg_picker_0", com.bramerel.edit.R.layout.layout_item_tab_bg_picker);
      sKeys.put("layout/layout_item_template_0", com.bramerel.edit.R.layout.layout_item_template);
      // Last of the 46 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, so every layout
      // getDataBinder can bind has a tag that getLayoutId resolves.
      sKeys.put("layout/layout_item_template_collection_0", com.bramerel.edit.R.layout.layout_item_template_collection);
    }
  }
}
