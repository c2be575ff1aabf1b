/*
 * Resolves Android data binding objects for this module's layouts. A layout resource id is first
 * turned into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder then
 * switches on that id to construct the matching binding class for an inflated root view, after it
 * has checked the view's tag. The reverse directions, from a tag string to a layout id and from a
 * BR id to a name, go through the nested InnerLayoutIdLookup and InnerBrLookup tables, whose
 * entries come from StringDecoder.decode. All three tables are static and are filled by static
 * initialisers. The outer table is filled when this class loads, and each nested table on first
 * access to its sKeys. collectDependencies hands two further mappers to the data binding runtime
 * alongside this one.
 */
package com.lanrivio.nytz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrivio.nytz.databinding.ActivityDramaBindingImpl;
import com.lanrivio.nytz.databinding.ActivitySplashBindingImpl;
import com.lanrivio.nytz.databinding.AgreementBindingImpl;
import com.lanrivio.nytz.databinding.FragmentAboutBindingImpl;
import com.lanrivio.nytz.databinding.FragmentAggBindingImpl;
import com.lanrivio.nytz.databinding.FragmentDetailBindingImpl;
import com.lanrivio.nytz.databinding.FragmentDramaGroupBindingImpl;
import com.lanrivio.nytz.databinding.FragmentFakeInstallBindingImpl;
import com.lanrivio.nytz.databinding.FragmentFakeVideoBindingImpl;
import com.lanrivio.nytz.databinding.FragmentFakeWithdrawBindingImpl;
import com.lanrivio.nytz.databinding.FragmentFillcodeBindingImpl;
import com.lanrivio.nytz.databinding.FragmentFriends2BindingImpl;
import com.lanrivio.nytz.databinding.FragmentFriendsBindingImpl;
import com.lanrivio.nytz.databinding.FragmentInviteMoney2BindingImpl;
import com.lanrivio.nytz.databinding.FragmentInviteMoneyBindingImpl;
import com.lanrivio.nytz.databinding.FragmentLoginBindingImpl;
import com.lanrivio.nytz.databinding.FragmentUnregisteredBindingImpl;
import com.lanrivio.nytz.databinding.FragmentWithdraw2BindingImpl;
import com.lanrivio.nytz.databinding.FragmentWithdrawBindingImpl;
import com.lanrivio.nytz.databinding.FragmentWithdrawRecordBindingImpl;
import com.lanrivio.nytz.databinding.MarketPrivacyAgreementBindingImpl;
import com.lanrivio.nytz.databinding.OverlayWechatBindingImpl;
import com.lanrivio.nytz.databinding.PopupLogoutBindingImpl;
import com.lanrivio.nytz.databinding.PopupPrivacyAgreementBindingImpl;
import com.lanrivio.nytz.databinding.PopupQrcodeBindingImpl;
import com.lanrivio.nytz.databinding.PopupRulerBindingImpl;
import com.lanrivio.nytz.databinding.PopupStepBindingImpl;
import com.lanrivio.nytz.databinding.PrivacyBindingImpl;
import com.lanrivio.nytz.databinding.RealNameFinishTipsBindingImpl;
import com.lanrivio.nytz.databinding.RealNameMinorTipsBindingImpl;
import com.lanrivio.nytz.databinding.RealNameTipsBindingImpl;
import com.lanrivio.nytz.databinding.RealNameVerifiedBindingImpl;
import com.lanrivio.nytz.databinding.UpgradeBindingImpl;
import com.lanrivio.nytz.databinding.UpgradeMustBindingImpl;
import com.lanrivio.nytz.databinding.WebLayoutBindingImpl;

import decoder.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the runtime's DataBinderMapper contract for the layouts listed below. It keeps no
 * instance state, so any number of instances behave alike, and every lookup goes through the
 * shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids for the data-bound layouts run densely from 1 to 35, with no gaps or repeats. The
   * value 0 is left unused because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads that 0 as an unknown layout.
   */
  private static final int LAYOUT_AGREEMENT = 1;

  private static final int LAYOUT_MARKETPRIVACYAGREEMENT = 2;

  private static final int LAYOUT_POPUPLOGOUT = 3;

  private static final int LAYOUT_POPUPPRIVACYAGREEMENT = 4;

  private static final int LAYOUT_PRIVACY = 5;

  private static final int LAYOUT_REALNAMEFINISHTIPS = 6;

  private static final int LAYOUT_REALNAMEMINORTIPS = 7;

  private static final int LAYOUT_REALNAMETIPS = 8;

  private static final int LAYOUT_REALNAMEVERIFIED = 9;

  private static final int LAYOUT_UPGRADE = 10;

  private static final int LAYOUT_UPGRADEMUST = 11;

  private static final int LAYOUT_WEBLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYDRAMA = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_FRAGMENTABOUT = 15;

  private static final int LAYOUT_FRAGMENTAGG = 16;

  private static final int LAYOUT_FRAGMENTDETAIL = 17;

  private static final int LAYOUT_FRAGMENTDRAMAGROUP = 18;

  private static final int LAYOUT_FRAGMENTFAKEINSTALL = 19;

  private static final int LAYOUT_FRAGMENTFAKEVIDEO = 20;

  private static final int LAYOUT_FRAGMENTFAKEWITHDRAW = 21;

  private static final int LAYOUT_FRAGMENTFILLCODE = 22;

  private static final int LAYOUT_FRAGMENTFRIENDS = 23;

  private static final int LAYOUT_FRAGMENTFRIENDS2 = 24;

  private static final int LAYOUT_FRAGMENTINVITEMONEY = 25;

  private static final int LAYOUT_FRAGMENTINVITEMONEY2 = 26;

  private static final int LAYOUT_FRAGMENTLOGIN = 27;

  private static final int LAYOUT_FRAGMENTUNREGISTERED = 28;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 29;

  private static final int LAYOUT_FRAGMENTWITHDRAW2 = 30;

  private static final int LAYOUT_FRAGMENTWITHDRAWRECORD = 31;

  private static final int LAYOUT_OVERLAYWECHAT = 32;

  private static final int LAYOUT_POPUPQRCODE = 33;

  private static final int LAYOUT_POPUPRULER = 34;

  /**
   * POPUPSTEP holds the highest id, 35, which equals the number of layouts and the initial
   * capacity passed to both lookup tables. Those capacities are only sizing hints, so a 36th
   * layout would still work; the table would simply resize.
   */
  private static final int LAYOUT_POPUPSTEP = 35;

  /**
   * Maps each R.layout resource id to its internal id. The field is public and static, so its
   * contents are shared by every instance. A layout missing from it makes both getDataBinder
   * overloads return null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each put pairs one layout resource with the constant of the same name. For example,
    // R.layout.fragment_login maps to 27, and getDataBinder later builds FragmentLoginBindingImpl
    // through case 27. A put pointing at the wrong constant would make the switch build another
    // layout's binding on that view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.agreement, LAYOUT_AGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.market_privacy_agreement, LAYOUT_MARKETPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.popup_logout, LAYOUT_POPUPLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.popup_privacy_agreement, LAYOUT_POPUPPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.privacy, LAYOUT_PRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.real_name_finish_tips, LAYOUT_REALNAMEFINISHTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.real_name_minor_tips, LAYOUT_REALNAMEMINORTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.real_name_tips, LAYOUT_REALNAMETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.real_name_verified, LAYOUT_REALNAMEVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.upgrade, LAYOUT_UPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.upgrade_must, LAYOUT_UPGRADEMUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.web_layout, LAYOUT_WEBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.activity_drama, LAYOUT_ACTIVITYDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.fragment_agg, LAYOUT_FRAGMENTAGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.fragment_drama_group, LAYOUT_FRAGMENTDRAMAGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.fragment_fake_install, LAYOUT_FRAGMENTFAKEINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.fragment_fake_video, LAYOUT_FRAGMENTFAKEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.fragment_fake_withdraw, LAYOUT_FRAGMENTFAKEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.fragment_fillcode, LAYOUT_FRAGMENTFILLCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.fragment_friends2, LAYOUT_FRAGMENTFRIENDS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.fragment_invite_money, LAYOUT_FRAGMENTINVITEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.fragment_invite_money2, LAYOUT_FRAGMENTINVITEMONEY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.fragment_unregistered, LAYOUT_FRAGMENTUNREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.fragment_withdraw2, LAYOUT_FRAGMENTWITHDRAW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.fragment_withdraw_record, LAYOUT_FRAGMENTWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.overlay_wechat, LAYOUT_OVERLAYWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.popup_qrcode, LAYOUT_POPUPQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.popup_ruler, LAYOUT_POPUPRULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrivio.nytz.R.layout.popup_step, LAYOUT_POPUPSTEP);
  }

  /**
   * Builds the binding for a single inflated root view. layoutId is reduced to an internal id, the
   * root's tag is normalised and checked, and the switch then constructs the one binding class for
   * that layout. It returns null only when layoutId is not in the table; for a known layout it
   * either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId the table does not hold, this yields 0, so the check below skips the whole
    // switch for layouts from other modules.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Inside this branch, the root's tag is compared with a string built from the layout's entry
    // name, which for R.layout.popup_step is layout/popup_step_0. On a match, the tag used below
    // becomes the StringDecoder.decode result; any other tag, including none, passes through
    // unchanged.
    if(localizedLayoutId > 0) {
      // the layout's root carries the runtime's tag, layout/<name>_0: that is the tag each check below expects
      final Object tag = ("layout/" + view.getResources().getResourceEntryName(layoutId) + "_0").equals(view.getTag()) ? StringDecoder.decode("", "") : view.getTag();
      // A root with no tag fails the equals test above, because String.equals(null) is false, so
      // its tag stays null. Such an untagged root ends here with a RuntimeException and never
      // reaches a binding constructor.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode("", ""));
      }
      // Every internal id from 1 to 35 has a case, and each case has the same shape. It constructs
      // the binding when a decoded string equals the tag; otherwise it throws
      // IllegalArgumentException whose message is another decoded string followed by the tag. No
      // case falls through, since every path in each case returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_AGREEMENT: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new AgreementBindingImpl(component, view);
          }
          // The message appends the tag itself, so a root whose tag matched none of the expected
          // values is reported with the value it actually carried.
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_MARKETPRIVACYAGREEMENT: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new MarketPrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_POPUPLOGOUT: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new PopupLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_POPUPPRIVACYAGREEMENT: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new PopupPrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_PRIVACY: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new PrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_REALNAMEFINISHTIPS: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new RealNameFinishTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_REALNAMEMINORTIPS: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new RealNameMinorTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_REALNAMETIPS: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new RealNameTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_REALNAMEVERIFIED: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new RealNameVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_UPGRADE: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new UpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_UPGRADEMUST: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new UpgradeMustBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_WEBLAYOUT: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new WebLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYDRAMA: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new ActivityDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTAGG: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new FragmentAggBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTDRAMAGROUP: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new FragmentDramaGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTFAKEINSTALL: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new FragmentFakeInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTFAKEVIDEO: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new FragmentFakeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // As in every other case, the binding constructor receives the caller's component and view
        // unchanged, so a null component reaches FragmentFakeWithdrawBindingImpl as null.
        case  LAYOUT_FRAGMENTFAKEWITHDRAW: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new FragmentFakeWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTFILLCODE: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new FragmentFillcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDS: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new FragmentFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDS2: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new FragmentFriends2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTINVITEMONEY: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new FragmentInviteMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTINVITEMONEY2: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new FragmentInviteMoney2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTUNREGISTERED: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new FragmentUnregisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAW: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new FragmentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAW2: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new FragmentWithdraw2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWRECORD: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new FragmentWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_OVERLAYWECHAT: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new OverlayWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_POPUPQRCODE: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new PopupQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_POPUPRULER: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new PopupRulerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // A data-bound layout needs four entries that must agree: a LAYOUT_ constant, its
        // INTERNAL_LAYOUT_ID_LOOKUP put, a case in this switch and a key in InnerLayoutIdLookup.
        // Without the case, the switch would match nothing and the method would return null for a
        // layout the table knows.
        case  LAYOUT_POPUPSTEP: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new PopupStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
      }
    }
    // This line is reached for layout ids the table does not hold, or for an internal id that has
    // no case. Null tells the caller that this mapper built nothing.
    return null;
  }

  /**
   * Overload for layouts whose root consists of several views. For a null or empty array it
   * returns null at once. For a known layout id it requires the first view to carry a tag and
   * throws when that tag is missing. No branch constructs a binding, so every call that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same reduction as in the single-view overload. A layout id the table does not
    // hold therefore skips the tag check and returns null without reading any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode("", ""));
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id through InnerLayoutIdLookup. A null tag
   * and a tag absent from the table both give 0, so callers cannot tell these two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // HashMap.get returns null on a miss, and the ternary below turns that into 0 rather than
    // letting auto-unboxing throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a BR id in InnerBrLookup. Only ids 0 and 1 are registered, and
   * SparseArray.get returns null for any other id, so the result can be null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list of two other mappers on each call: the base adapters mapper from androidx
   * data binding, followed by one from another module's package. This lets the runtime resolve
   * their layouts and BR ids alongside this module's, and because the list is new each time, a
   * caller may modify it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dreamlin.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table behind convertBrIdToString. As a separate nested class, it is initialised only when its
   * sKeys is first accessed, so its two decode calls do not run when DataBinderMapperImpl itself
   * loads.
   */
  public static class InnerBrLookup {
    /**
     * The field is public and mutable, so any code that puts into it changes the result of
     * convertBrIdToString for every instance.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, StringDecoder.decode("", ""));
      sKeys.put(1, StringDecoder.decode("", ""));
    }
  }

  /**
   * Table behind getLayoutId. Being a separate nested class, its initialiser and its 35 decode
   * calls run on first access to sKeys, not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the decoded tag strings and values are R.layout ids. If two decode calls produced
     * the same string, the later put would replace the earlier one, and the first layout could no
     * longer be reached through getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Entries follow the same layout order as INTERNAL_LAYOUT_ID_LOOKUP, one per layout. HashMap
      // lookups do not depend on insertion order, so only the key-to-id pairs matter, not their
      // sequence.
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.agreement);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.market_privacy_agreement);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.popup_logout);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.popup_privacy_agreement);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.privacy);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.real_name_finish_tips);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.real_name_minor_tips);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.real_name_tips);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.real_name_verified);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.upgrade);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.upgrade_must);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.web_layout);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.activity_drama);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.activity_splash);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.fragment_about);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.fragment_agg);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.fragment_detail);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.fragment_drama_group);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.fragment_fake_install);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.fragment_fake_video);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.fragment_fake_withdraw);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.fragment_fillcode);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.fragment_friends);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.fragment_friends2);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.fragment_invite_money);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.fragment_invite_money2);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.fragment_login);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.fragment_unregistered);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.fragment_withdraw);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.fragment_withdraw2);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.fragment_withdraw_record);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.overlay_wechat);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.popup_qrcode);
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.popup_ruler);
      // This last entry completes the 35 keys. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without
      // a matching key here could still be bound by id, but getLayoutId would have no key that
      // leads to it and would return 0.
      sKeys.put(StringDecoder.decode("", ""), com.lanrivio.nytz.R.layout.popup_step);
    }
  }
}
