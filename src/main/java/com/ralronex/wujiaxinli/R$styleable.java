/*
 * Pairs six arrays of attribute IDs with index constants. Each array lists its IDs in ascending
 * order. Each field named with the array's name plus an underscore holds the position of one entry
 * in that array. Index fields count from 0 in declaration order, and each set covers its array
 * exactly, for example five ArcIndicatorView_ fields numbered 0 to 4 for a five-element array.
 * Reordering, inserting or removing an array element without renumbering the matching fields would
 * make every later index point at the wrong ID.
 */
package com.ralronex.wujiaxinli;

public final class R$styleable {
  /**
   * A field with no initializer, like this one, takes Java's default of 0 and so names the first
   * slot of its array.
   */
  public static int ArcIndicatorView_angle;
  
  public static int ArcIndicatorView_degree = 1;
  
  public static int ArcIndicatorView_paint_color = 2;
  
  public static int ArcIndicatorView_start_angle = 3;
  
  public static int ArcIndicatorView_stroke_width = 4;
  
  public static int ESIconText_WeldeMex_icon;
  
  public static int ESIconText_WeldeMex_icon_height = 1;
  
  public static int ESIconText_WeldeMex_icon_position = 2;
  
  public static int ESIconText_WeldeMex_icon_width = 3;
  
  public static int ESIconText_WeldeMex_text = 4;
  
  public static int ESIconText_WeldeMex_text_color = 5;
  
  public static int ESIconText_WeldeMex_text_icon_padding = 6;
  
  public static int ESIconText_WeldeMex_text_size = 7;
  
  public static int MineFunctionView_func_icon;
  
  public static int MineFunctionView_func_text = 1;
  
  public static int MineFunctionView_show_line = 2;
  
  public static int StatuesLayout_empty_src;
  
  public static int StatuesLayout_empty_str = 1;
  
  public static int StatuesLayout_load_src = 2;
  
  public static int StatuesLayout_load_str = 3;
  
  public static int StatuesLayout_net_error_src = 4;
  
  public static int StatuesLayout_net_error_str = 5;
  
  public static int StatuesLayout_retry_str = 6;
  
  public static int TagFlowLayout_max_select;
  
  public static int TagFlowLayout_tag_gravity = 1;
  
  public static int scv_CropImageView_scv_animation_duration;
  
  public static int scv_CropImageView_scv_animation_enabled = 1;
  
  public static int scv_CropImageView_scv_background_color = 2;
  
  public static int scv_CropImageView_scv_crop_enabled = 3;
  
  public static int scv_CropImageView_scv_crop_mode = 4;
  
  public static int scv_CropImageView_scv_frame_color = 5;
  
  public static int scv_CropImageView_scv_frame_stroke_weight = 6;
  
  public static int scv_CropImageView_scv_guide_color = 7;
  
  public static int scv_CropImageView_scv_guide_show_mode = 8;
  
  public static int scv_CropImageView_scv_guide_stroke_weight = 9;
  
  public static int scv_CropImageView_scv_handle_color = 10;
  
  public static int scv_CropImageView_scv_handle_shadow_enabled = 11;
  
  public static int scv_CropImageView_scv_handle_show_mode = 12;
  
  public static int scv_CropImageView_scv_handle_size = 13;
  
  public static int scv_CropImageView_scv_img_src = 14;
  
  public static int scv_CropImageView_scv_initial_frame_scale = 15;
  
  public static int scv_CropImageView_scv_min_frame_size = 16;
  
  public static int scv_CropImageView_scv_overlay_color = 17;
  
  public static int scv_CropImageView_scv_touch_padding = 18;
  
  /**
   * ArcIndicatorView_stroke_width, which is 4, selects the last element here, 2130970247. An index
   * of 5 would throw ArrayIndexOutOfBoundsException.
   */
  public static int[] ArcIndicatorView = new int[] { 2130968643, 2130969099, 2130969773, 2130970228, 2130970247 };
  
  public static int[] ESIconText = new int[] {
      2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584
    };
  
  public static int[] MineFunctionView = new int[] { 2130969289, 2130969290, 2130970048 };
  
  public static int[] StatuesLayout = new int[] { 
      2130969172, 2130969173, 2130969536, 2130969537, 2130969739, 2130969740, 2130969897
    };
  
  public static int[] TagFlowLayout = new int[] { 2130969601, 2130970326 };
  
  /**
   * The nineteen consecutive IDs, 2130969976 to 2130969994, match the scv_CropImageView_ indices 0
   * to 18, so scv_CropImageView_scv_touch_padding at 18 picks 2130969994.
   */
  public static int[] scv_CropImageView = new int[] { 
      2130969976, 2130969977, 2130969978, 2130969979, 2130969980, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985, 
      2130969986, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991, 2130969992, 2130969993, 2130969994
    };
  
  private R$styleable() {}
}
