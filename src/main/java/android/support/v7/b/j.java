/*
 * Holds int constants named after text appearances, themes and widget styles, for other code to
 * use as style identifiers. Every field is public static final with a literal value, so each is a
 * compile-time constant that javac copies into any class that reads it. A changed value reaches
 * those classes only once they are recompiled. Fields are listed by name, not by value, and the
 * class runs no code and keeps no state.
 */
package android.support.v7.b;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so Java still supplies a public
 * no-argument one, but an instance adds nothing because every field is static.
 */
public final class j
{
  /**
   * A field's place in this list says nothing about its value: this one is 2131165285, while the
   * next three lines go 2131165295, 2131165297, 2131165296.
   */
  public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 2131165285;
  public static final int TextAppearance_AppCompat_Base_SearchResult = 2131165295;
  /**
   * Subtitle is one above Title here although it sorts before it by name, so look entries up by
   * name rather than by an assumed offset from a related field.
   */
  public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 2131165297;
  public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 2131165296;
  public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 2131165291;
  public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 2131165292;
  /**
   * The Base and Light_Base SearchResult and PopupMenu fields, ten in all, take each value from
   * 2131165291 to 2131165300 exactly once; the Light_Base SearchResult trio holds the top three.
   */
  public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 2131165298;
  public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 2131165300;
  public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 2131165299;
  public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 2131165293;
  public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 2131165294;
  /**
   * The non-Base SearchResult and PopupMenu text appearances, including the two plain PopupMenu
   * fields further down, sit in a lower run, 2131165232 to 2131165239, apart from their Base
   * counterparts.
   */
  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131165239;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131165238;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131165234;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131165235;
  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131165237;
  public static final int TextAppearance_AppCompat_SearchResult_Title = 2131165236;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131165212;
  /**
   * In these ActionBar and ActionMode pairs, and in their Base counterparts below, each _Inverse
   * value is two above the plain one, for example Title 2131165191 and Title_Inverse 2131165193.
   * This is a pattern of the listed values, not something the class checks.
   */
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131165192;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131165194;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131165191;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131165193;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131165216;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131165218;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131165215;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131165217;
  /**
   * Each Base ActionBar or ActionMode field differs from its non-Base namesake by a different
   * amount (Menu: 2131165270 against 2131165212; Title: 2131165271 against 2131165191), so no
   * fixed offset maps one set onto the other.
   */
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 2131165270;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 2131165272;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 2131165274;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 2131165271;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 2131165273;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 2131165267;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 2131165269;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 2131165266;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 2131165268;
  public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 2131165283;
  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131165219;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131165232;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131165233;
  /**
   * Its prefix is TextAppearance_Widget rather than TextAppearance_AppCompat, which is why this
   * pair sorts after the other text appearances; a search by the other prefix misses it.
   */
  public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 2131165284;
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131165226;
  /**
   * The twelve Theme fields take each value from 2131165305 to 2131165316 once, and the seven with
   * Base in their names hold 2131165310 upwards.
   */
  public static final int Theme_AppCompat = 2131165305;
  public static final int Theme_AppCompat_Base_CompactMenu = 2131165315;
  public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 2131165316;
  public static final int Theme_AppCompat_CompactMenu = 2131165308;
  public static final int Theme_AppCompat_CompactMenu_Dialog = 2131165309;
  public static final int Theme_AppCompat_Light = 2131165306;
  public static final int Theme_AppCompat_Light_DarkActionBar = 2131165307;
  public static final int Theme_Base = 2131165310;
  public static final int Theme_Base_AppCompat = 2131165312;
  public static final int Theme_Base_AppCompat_Light = 2131165313;
  public static final int Theme_Base_AppCompat_Light_DarkActionBar = 2131165314;
  public static final int Theme_Base_Light = 2131165311;
  /**
   * In the Widget group, every field without Base in its name lies between 2131165186 and
   * 2131165243, and every field with Base lies between 2131165244 and 2131165304, so the two sets
   * never overlap.
   */
  public static final int Widget_AppCompat_ActionBar = 2131165186;
  public static final int Widget_AppCompat_ActionBar_Solid = 2131165188;
  /**
   * A Light field here sits one above its plain counterpart and its _Inverse one above that, as
   * TabBar 2131165203, Light_TabBar 2131165204 and Light_TabBar_Inverse 2131165205 show.
   */
  public static final int Widget_AppCompat_ActionBar_TabBar = 2131165203;
  public static final int Widget_AppCompat_ActionBar_TabText = 2131165209;
  public static final int Widget_AppCompat_ActionBar_TabView = 2131165206;
  public static final int Widget_AppCompat_ActionButton = 2131165197;
  public static final int Widget_AppCompat_ActionButton_CloseMode = 2131165199;
  public static final int Widget_AppCompat_ActionButton_Overflow = 2131165201;
  public static final int Widget_AppCompat_ActionMode = 2131165213;
  /**
   * ActivityChooserView and AutoCompleteTextView, with their Light variants, take the top of the
   * non-Base widget range, 2131165240 to 2131165243, instead of sitting beside the other non-Base
   * widgets.
   */
  public static final int Widget_AppCompat_ActivityChooserView = 2131165242;
  public static final int Widget_AppCompat_AutoCompleteTextView = 2131165240;
  public static final int Widget_AppCompat_Base_ActionBar = 2131165244;
  public static final int Widget_AppCompat_Base_ActionBar_Solid = 2131165246;
  public static final int Widget_AppCompat_Base_ActionBar_TabBar = 2131165255;
  public static final int Widget_AppCompat_Base_ActionBar_TabText = 2131165261;
  public static final int Widget_AppCompat_Base_ActionBar_TabView = 2131165258;
  public static final int Widget_AppCompat_Base_ActionButton = 2131165249;
  public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 2131165251;
  public static final int Widget_AppCompat_Base_ActionButton_Overflow = 2131165253;
  public static final int Widget_AppCompat_Base_ActionMode = 2131165264;
  public static final int Widget_AppCompat_Base_ActivityChooserView = 2131165303;
  public static final int Widget_AppCompat_Base_AutoCompleteTextView = 2131165301;
  public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 2131165279;
  public static final int Widget_AppCompat_Base_ListPopupWindow = 2131165287;
  public static final int Widget_AppCompat_Base_ListView_DropDown = 2131165281;
  public static final int Widget_AppCompat_Base_ListView_Menu = 2131165286;
  public static final int Widget_AppCompat_Base_PopupMenu = 2131165289;
  public static final int Widget_AppCompat_Base_ProgressBar = 2131165276;
  /**
   * Horizontal is one below the plain Base progress bar, as with the non-Base pair (2131165195
   * against 2131165196); neither pair has a Light field here.
   */
  public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 2131165275;
  public static final int Widget_AppCompat_Base_Spinner = 2131165277;
  public static final int Widget_AppCompat_DropDownItem_Spinner = 2131165222;
  public static final int Widget_AppCompat_Light_ActionBar = 2131165187;
  public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131165189;
  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131165190;
  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131165204;
  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131165205;
  public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131165210;
  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131165211;
  public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131165207;
  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131165208;
  public static final int Widget_AppCompat_Light_ActionButton = 2131165198;
  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131165200;
  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131165202;
  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131165214;
  public static final int Widget_AppCompat_Light_ActivityChooserView = 2131165243;
  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131165241;
  public static final int Widget_AppCompat_Light_Base_ActionBar = 2131165245;
  public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 2131165247;
  public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 2131165248;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 2131165256;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 2131165257;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 2131165262;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 2131165263;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 2131165259;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 2131165260;
  public static final int Widget_AppCompat_Light_Base_ActionButton = 2131165250;
  public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 2131165252;
  public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 2131165254;
  public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 2131165265;
  public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 2131165304;
  public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 2131165302;
  public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 2131165280;
  public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 2131165288;
  public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 2131165282;
  public static final int Widget_AppCompat_Light_Base_PopupMenu = 2131165290;
  public static final int Widget_AppCompat_Light_Base_Spinner = 2131165278;
  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131165223;
  public static final int Widget_AppCompat_Light_ListPopupWindow = 2131165228;
  public static final int Widget_AppCompat_Light_ListView_DropDown = 2131165225;
  public static final int Widget_AppCompat_Light_PopupMenu = 2131165230;
  /**
   * The non-Base drop-down spinner fields carry a DropDown_ActionBar suffix that the Base_Spinner
   * fields lack, so names cannot be matched across the two sets by dropping Base alone.
   */
  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131165221;
  public static final int Widget_AppCompat_ListPopupWindow = 2131165227;
  public static final int Widget_AppCompat_ListView_DropDown = 2131165224;
  public static final int Widget_AppCompat_ListView_Menu = 2131165231;
  public static final int Widget_AppCompat_PopupMenu = 2131165229;
  public static final int Widget_AppCompat_ProgressBar = 2131165196;
  public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131165195;
  /**
   * Its Light counterpart is one above it, 2131165221 against 2131165220, matching the pattern of
   * the other Light widget fields.
   */
  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131165220;
}
