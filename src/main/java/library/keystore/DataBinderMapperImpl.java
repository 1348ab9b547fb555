/*
 * Resolves layout ids and root-view tags into binding objects for sixty-seven data-bound layouts,
 * as a DataBinderMapper subclass. getDataBinder first turns a layout id into a dense internal
 * number from 1 to 67 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of two switch helpers
 * by blocks of fifty, and the chosen case checks the view's tag string before constructing the
 * matching BindingImpl. getLayoutId runs the other way, from a tag string back to a layout id, and
 * convertBrIdToString maps small integers to names. All tables are static and filled once in
 * static initializers, so instances carry no state of their own, and collectDependencies hands
 * back three further mappers.
 */
package library.keystore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import library.keystore.databinding.ActivityAdPage2BindingImpl;
import library.keystore.databinding.ActivityAddProductBindingImpl;
import library.keystore.databinding.ActivityApplyrefundBindingImpl;
import library.keystore.databinding.ActivityBusinessCouponsBindingImpl;
import library.keystore.databinding.ActivityConfirmConsumeBindingImpl;
import library.keystore.databinding.ActivityCouponBusinessOrderBindingImpl;
import library.keystore.databinding.ActivityCouponsOrderDetailsBindingImpl;
import library.keystore.databinding.ActivityDianOrderBindingImpl;
import library.keystore.databinding.ActivityDianOrderDetailsBindingImpl;
import library.keystore.databinding.ActivityExplainBindingImpl;
import library.keystore.databinding.ActivityFefundDetailsBindingImpl;
import library.keystore.databinding.ActivityFenRunBindingImpl;
import library.keystore.databinding.ActivityFenRunDetailsBindingImpl;
import library.keystore.databinding.ActivityMerchantsInBindingImpl;
import library.keystore.databinding.ActivityMyBillBindingImpl;
import library.keystore.databinding.ActivityMyBillDetaIsBindingImpl;
import library.keystore.databinding.ActivityMyStoreBindingImpl;
import library.keystore.databinding.ActivityMyStoreDetailsBindingImpl;
import library.keystore.databinding.ActivityMyStoreInReviewBindingImpl;
import library.keystore.databinding.ActivityPanicBuyingBindingImpl;
import library.keystore.databinding.ActivityPayBillBindingImpl;
import library.keystore.databinding.ActivityPayPwdChangeBindingImpl;
import library.keystore.databinding.ActivityPayPwdSettingBindingImpl;
import library.keystore.databinding.ActivityProductDetailsBindingImpl;
import library.keystore.databinding.ActivityStoreBindingImpl;
import library.keystore.databinding.ActivityStoreDetailsBindingImpl;
import library.keystore.databinding.ActivityStoreEnterBindingImpl;
import library.keystore.databinding.ActivityStoreInfoBindingImpl;
import library.keystore.databinding.ActivityWebViewBindingImpl;
import library.keystore.databinding.FragmentAgentBindingImpl;
import library.keystore.databinding.FragmentAllBindingImpl;
import library.keystore.databinding.FragmentAllOrdersBindingImpl;
import library.keystore.databinding.FragmentAllProductBindingImpl;
import library.keystore.databinding.FragmentDianDetailsBindingImpl;
import library.keystore.databinding.FragmentDianOrderBindingImpl;
import library.keystore.databinding.FragmentDxfOrdersBindingImpl;
import library.keystore.databinding.FragmentRefundBindingImpl;
import library.keystore.databinding.FragmentShBindingImpl;
import library.keystore.databinding.FragmentSxProductBindingImpl;
import library.keystore.databinding.FragmentSxyBindingImpl;
import library.keystore.databinding.FragmentWaitPayBindingImpl;
import library.keystore.databinding.FragmentWaitUseBindingImpl;
import library.keystore.databinding.FragmentXjBindingImpl;
import library.keystore.databinding.FragmentYsxOrdersBindingImpl;
import library.keystore.databinding.FragmentYxfOrdersBindingImpl;
import library.keystore.databinding.ItemBusinessSubListBindingImpl;
import library.keystore.databinding.ItemCouponAllBindingImpl;
import library.keystore.databinding.ItemCouponListBindingImpl;
import library.keystore.databinding.ItemCouponRefundBindingImpl;
import library.keystore.databinding.ItemCouponWaitpayBindingImpl;
import library.keystore.databinding.ItemCouponWaituseBindingImpl;
import library.keystore.databinding.ItemCouponsBindingImpl;
import library.keystore.databinding.ItemFenrunBindingImpl;
import library.keystore.databinding.ItemFenrunDetailsBindingImpl;
import library.keystore.databinding.ItemFraAllBindingImpl;
import library.keystore.databinding.ItemFragShBindingImpl;
import library.keystore.databinding.ItemFragSxBindingImpl;
import library.keystore.databinding.ItemFragXjBindingImpl;
import library.keystore.databinding.ItemMybillBindingImpl;
import library.keystore.databinding.ItemMybillDetailsBindingImpl;
import library.keystore.databinding.ItemMybillGridBindingImpl;
import library.keystore.databinding.ItemMystoreBindingImpl;
import library.keystore.databinding.ItemMystoreDetailsBindingImpl;
import library.keystore.databinding.ItemOrderAllBindingImpl;
import library.keystore.databinding.ItemOrderDxfBindingImpl;
import library.keystore.databinding.ItemOrderYsxBindingImpl;
import library.keystore.databinding.ItemOrderYxfBindingImpl;

/**
 * Answers lookups from three static tables: INTERNAL_LAYOUT_ID_LOOKUP maps a layout id to an
 * internal id, InnerLayoutIdLookup maps a tag to a layout id, and InnerBrLookup maps an integer to
 * a name. The unchecked-warning suppression applies to the whole class.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 and follow the order in which the layouts are listed. 0 is left unused
   * because SparseIntArray.get returns 0 for an absent key, and getDataBinder treats any value not
   * above 0 as an unknown layout. Inserting a layout in the middle renumbers every later constant
   * and can move one across the split at 50.
   */
  private static final int LAYOUT_ACTIVITYADPAGE2 = 1;

  private static final int LAYOUT_ACTIVITYADDPRODUCT = 2;

  private static final int LAYOUT_ACTIVITYAPPLYREFUND = 3;

  private static final int LAYOUT_ACTIVITYBUSINESSCOUPONS = 4;

  private static final int LAYOUT_ACTIVITYCONFIRMCONSUME = 5;

  private static final int LAYOUT_ACTIVITYCOUPONBUSINESSORDER = 6;

  private static final int LAYOUT_ACTIVITYCOUPONSORDERDETAILS = 7;

  private static final int LAYOUT_ACTIVITYDIANORDER = 8;

  private static final int LAYOUT_ACTIVITYDIANORDERDETAILS = 9;

  private static final int LAYOUT_ACTIVITYEXPLAIN = 10;

  private static final int LAYOUT_ACTIVITYFEFUNDDETAILS = 11;

  private static final int LAYOUT_ACTIVITYFENRUN = 12;

  private static final int LAYOUT_ACTIVITYFENRUNDETAILS = 13;

  private static final int LAYOUT_ACTIVITYMERCHANTSIN = 14;

  private static final int LAYOUT_ACTIVITYMYBILL = 15;

  private static final int LAYOUT_ACTIVITYMYBILLDETAIS = 16;

  private static final int LAYOUT_ACTIVITYMYSTORE = 17;

  private static final int LAYOUT_ACTIVITYMYSTOREDETAILS = 18;

  private static final int LAYOUT_ACTIVITYMYSTOREINREVIEW = 19;

  private static final int LAYOUT_ACTIVITYPANICBUYING = 20;

  private static final int LAYOUT_ACTIVITYPAYBILL = 21;

  private static final int LAYOUT_ACTIVITYPAYPWDCHANGE = 22;

  private static final int LAYOUT_ACTIVITYPAYPWDSETTING = 23;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 24;

  private static final int LAYOUT_ACTIVITYSTORE = 25;

  private static final int LAYOUT_ACTIVITYSTOREDETAILS = 26;

  private static final int LAYOUT_ACTIVITYSTOREENTER = 27;

  private static final int LAYOUT_ACTIVITYSTOREINFO = 28;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 29;

  /**
   * Fragment layouts continue the same sequence from 30; numbering does not restart for each kind
   * of layout.
   */
  private static final int LAYOUT_FRAGMENTAGENT = 30;

  private static final int LAYOUT_FRAGMENTALL = 31;

  private static final int LAYOUT_FRAGMENTALLORDERS = 32;

  private static final int LAYOUT_FRAGMENTALLPRODUCT = 33;

  private static final int LAYOUT_FRAGMENTDIANDETAILS = 34;

  private static final int LAYOUT_FRAGMENTDIANORDER = 35;

  private static final int LAYOUT_FRAGMENTDXFORDERS = 36;

  private static final int LAYOUT_FRAGMENTREFUND = 37;

  private static final int LAYOUT_FRAGMENTSH = 38;

  private static final int LAYOUT_FRAGMENTSXPRODUCT = 39;

  private static final int LAYOUT_FRAGMENTSXY = 40;

  private static final int LAYOUT_FRAGMENTWAITPAY = 41;

  private static final int LAYOUT_FRAGMENTWAITUSE = 42;

  private static final int LAYOUT_FRAGMENTXJ = 43;

  private static final int LAYOUT_FRAGMENTYSXORDERS = 44;

  private static final int LAYOUT_FRAGMENTYXFORDERS = 45;

  /**
   * Item layouts take ids 46 through 67, so they straddle the two helper methods.
   */
  private static final int LAYOUT_ITEMBUSINESSSUBLIST = 46;

  private static final int LAYOUT_ITEMCOUPONALL = 47;

  private static final int LAYOUT_ITEMCOUPONLIST = 48;

  private static final int LAYOUT_ITEMCOUPONREFUND = 49;

  /**
   * 50 is the last id handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMCOUPONWAITPAY = 50;

  /**
   * 51 is the first id routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1. If an
   * edit moves a layout across this boundary, its case must move to the other helper as well, or
   * that helper's switch finds no match and returns null.
   */
  private static final int LAYOUT_ITEMCOUPONWAITUSE = 51;

  private static final int LAYOUT_ITEMCOUPONS = 52;

  private static final int LAYOUT_ITEMFENRUN = 53;

  private static final int LAYOUT_ITEMFENRUNDETAILS = 54;

  private static final int LAYOUT_ITEMFRAALL = 55;

  private static final int LAYOUT_ITEMFRAGSH = 56;

  private static final int LAYOUT_ITEMFRAGSX = 57;

  private static final int LAYOUT_ITEMFRAGXJ = 58;

  private static final int LAYOUT_ITEMMYBILL = 59;

  private static final int LAYOUT_ITEMMYBILLDETAILS = 60;

  private static final int LAYOUT_ITEMMYBILLGRID = 61;

  private static final int LAYOUT_ITEMMYSTORE = 62;

  private static final int LAYOUT_ITEMMYSTOREDETAILS = 63;

  private static final int LAYOUT_ITEMORDERALL = 64;

  private static final int LAYOUT_ITEMORDERDXF = 65;

  private static final int LAYOUT_ITEMORDERYSX = 66;

  /**
   * 67 is the highest id and equals the capacity given to both layout tables. (67 - 1) / 50 = 1,
   * so a third helper only becomes necessary once an id reaches 101.
   */
  private static final int LAYOUT_ITEMORDERYXF = 67;

  /**
   * Maps each layout value to its internal id. After the static block only get is called on it. An
   * id missing from it reads back as 0, which makes getDataBinder return null instead of throwing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Each put pairs a layout value with its constant. The pair must agree with the tag string
    // tested in that constant's helper case: if it did not, a view of this layout would carry one
    // layout's tag while being checked against another's and fail with IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_page2, LAYOUT_ACTIVITYADPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_product, LAYOUT_ACTIVITYADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_applyrefund, LAYOUT_ACTIVITYAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_coupons, LAYOUT_ACTIVITYBUSINESSCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_consume, LAYOUT_ACTIVITYCONFIRMCONSUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_business_order, LAYOUT_ACTIVITYCOUPONBUSINESSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupons_order_details, LAYOUT_ACTIVITYCOUPONSORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dian_order, LAYOUT_ACTIVITYDIANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dian_order_details, LAYOUT_ACTIVITYDIANORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explain, LAYOUT_ACTIVITYEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fefund_details, LAYOUT_ACTIVITYFEFUNDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fen_run, LAYOUT_ACTIVITYFENRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fen_run_details, LAYOUT_ACTIVITYFENRUNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchants_in, LAYOUT_ACTIVITYMERCHANTSIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bill, LAYOUT_ACTIVITYMYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bill_deta_is, LAYOUT_ACTIVITYMYBILLDETAIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_store, LAYOUT_ACTIVITYMYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_store_details, LAYOUT_ACTIVITYMYSTOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_store_in_review, LAYOUT_ACTIVITYMYSTOREINREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_panic_buying, LAYOUT_ACTIVITYPANICBUYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_bill, LAYOUT_ACTIVITYPAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_pwd_change, LAYOUT_ACTIVITYPAYPWDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_pwd_setting, LAYOUT_ACTIVITYPAYPWDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_details, LAYOUT_ACTIVITYSTOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_enter, LAYOUT_ACTIVITYSTOREENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_info, LAYOUT_ACTIVITYSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent, LAYOUT_FRAGMENTAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all, LAYOUT_FRAGMENTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_orders, LAYOUT_FRAGMENTALLORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_product, LAYOUT_FRAGMENTALLPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dian_details, LAYOUT_FRAGMENTDIANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dian_order, LAYOUT_FRAGMENTDIANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dxf_orders, LAYOUT_FRAGMENTDXFORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund, LAYOUT_FRAGMENTREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sh, LAYOUT_FRAGMENTSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sx_product, LAYOUT_FRAGMENTSXPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sxy, LAYOUT_FRAGMENTSXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_pay, LAYOUT_FRAGMENTWAITPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_use, LAYOUT_FRAGMENTWAITUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xj, LAYOUT_FRAGMENTXJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ysx_orders, LAYOUT_FRAGMENTYSXORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yxf_orders, LAYOUT_FRAGMENTYXFORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_sub_list, LAYOUT_ITEMBUSINESSSUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_all, LAYOUT_ITEMCOUPONALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_list, LAYOUT_ITEMCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_refund, LAYOUT_ITEMCOUPONREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_waitpay, LAYOUT_ITEMCOUPONWAITPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_waituse, LAYOUT_ITEMCOUPONWAITUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupons, LAYOUT_ITEMCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fenrun, LAYOUT_ITEMFENRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fenrun_details, LAYOUT_ITEMFENRUNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fra_all, LAYOUT_ITEMFRAALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frag_sh, LAYOUT_ITEMFRAGSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frag_sx, LAYOUT_ITEMFRAGSX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frag_xj, LAYOUT_ITEMFRAGXJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mybill, LAYOUT_ITEMMYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mybill_details, LAYOUT_ITEMMYBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mybill_grid, LAYOUT_ITEMMYBILLGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mystore, LAYOUT_ITEMMYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mystore_details, LAYOUT_ITEMMYSTOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_all, LAYOUT_ITEMORDERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_dxf, LAYOUT_ITEMORDERDXF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_ysx, LAYOUT_ITEMORDERYSX);
    // The 67 puts fill the table to exactly the capacity passed to its constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_yxf, LAYOUT_ITEMORDERYXF);
  }

  /**
   * Builds the binding for internal ids 1 through 50. Each case accepts the view only when its tag
   * equals the exact string "layout/<name>_0"; any other tag throws IllegalArgumentException
   * naming the layout and the tag received. The comparison is written literal.equals(tag), so a
   * tag of another type, such as an Integer, simply fails to match and does not throw a
   * ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId has already passed the greater-than-zero check in getDataBinder. An id outside 1
    // to 50 matches no case and falls through to the trailing return null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADPAGE2: {
        // Only the tag "layout/activity_ad_page2_0" passes. getLayoutId maps that same string back
        // to activity_ad_page2, so the two lookup directions agree on this layout.
        if ("layout/activity_ad_page2_0".equals(tag)) {
          return new ActivityAdPage2BindingImpl(component, view);
        }
        // Reached for any other tag, including the tag of a different layout. String concatenation
        // puts the received tag into the message through its toString.
        throw new IllegalArgumentException("The tag for activity_ad_page2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPRODUCT: {
        if ("layout/activity_add_product_0".equals(tag)) {
          return new ActivityAddProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYREFUND: {
        if ("layout/activity_applyrefund_0".equals(tag)) {
          return new ActivityApplyrefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_applyrefund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSCOUPONS: {
        if ("layout/activity_business_coupons_0".equals(tag)) {
          return new ActivityBusinessCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMCONSUME: {
        if ("layout/activity_confirm_consume_0".equals(tag)) {
          return new ActivityConfirmConsumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_consume is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONBUSINESSORDER: {
        if ("layout/activity_coupon_business_order_0".equals(tag)) {
          return new ActivityCouponBusinessOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_business_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONSORDERDETAILS: {
        if ("layout/activity_coupons_order_details_0".equals(tag)) {
          return new ActivityCouponsOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupons_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIANORDER: {
        if ("layout/activity_dian_order_0".equals(tag)) {
          return new ActivityDianOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dian_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIANORDERDETAILS: {
        if ("layout/activity_dian_order_details_0".equals(tag)) {
          return new ActivityDianOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dian_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPLAIN: {
        if ("layout/activity_explain_0".equals(tag)) {
          return new ActivityExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEFUNDDETAILS: {
        if ("layout/activity_fefund_details_0".equals(tag)) {
          return new ActivityFefundDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fefund_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFENRUN: {
        if ("layout/activity_fen_run_0".equals(tag)) {
          return new ActivityFenRunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fen_run is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFENRUNDETAILS: {
        if ("layout/activity_fen_run_details_0".equals(tag)) {
          return new ActivityFenRunDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fen_run_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTSIN: {
        if ("layout/activity_merchants_in_0".equals(tag)) {
          return new ActivityMerchantsInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchants_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBILL: {
        if ("layout/activity_my_bill_0".equals(tag)) {
          return new ActivityMyBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bill is invalid. Received: " + tag);
      }
      // The name activity_my_bill_deta_is must be spelled identically here, in both static blocks
      // and in the exception text, because the tag is matched character for character.
      case  LAYOUT_ACTIVITYMYBILLDETAIS: {
        if ("layout/activity_my_bill_deta_is_0".equals(tag)) {
          return new ActivityMyBillDetaIsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bill_deta_is is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSTORE: {
        if ("layout/activity_my_store_0".equals(tag)) {
          return new ActivityMyStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSTOREDETAILS: {
        if ("layout/activity_my_store_details_0".equals(tag)) {
          return new ActivityMyStoreDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_store_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSTOREINREVIEW: {
        if ("layout/activity_my_store_in_review_0".equals(tag)) {
          return new ActivityMyStoreInReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_store_in_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPANICBUYING: {
        if ("layout/activity_panic_buying_0".equals(tag)) {
          return new ActivityPanicBuyingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_panic_buying is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYBILL: {
        if ("layout/activity_pay_bill_0".equals(tag)) {
          return new ActivityPayBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYPWDCHANGE: {
        if ("layout/activity_pay_pwd_change_0".equals(tag)) {
          return new ActivityPayPwdChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_pwd_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYPWDSETTING: {
        if ("layout/activity_pay_pwd_setting_0".equals(tag)) {
          return new ActivityPayPwdSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_pwd_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
        if ("layout/activity_product_details_0".equals(tag)) {
          return new ActivityProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORE: {
        if ("layout/activity_store_0".equals(tag)) {
          return new ActivityStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREDETAILS: {
        if ("layout/activity_store_details_0".equals(tag)) {
          return new ActivityStoreDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREENTER: {
        if ("layout/activity_store_enter_0".equals(tag)) {
          return new ActivityStoreEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREINFO: {
        if ("layout/activity_store_info_0".equals(tag)) {
          return new ActivityStoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Fragment cases use the same check-then-construct pattern. No two cases share a tag string,
      // so at most one case can accept a given tag.
      case  LAYOUT_FRAGMENTAGENT: {
        if ("layout/fragment_agent_0".equals(tag)) {
          return new FragmentAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALL: {
        if ("layout/fragment_all_0".equals(tag)) {
          return new FragmentAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLORDERS: {
        if ("layout/fragment_all_orders_0".equals(tag)) {
          return new FragmentAllOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLPRODUCT: {
        if ("layout/fragment_all_product_0".equals(tag)) {
          return new FragmentAllProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIANDETAILS: {
        if ("layout/fragment_dian_details_0".equals(tag)) {
          return new FragmentDianDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dian_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIANORDER: {
        if ("layout/fragment_dian_order_0".equals(tag)) {
          return new FragmentDianOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dian_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDXFORDERS: {
        if ("layout/fragment_dxf_orders_0".equals(tag)) {
          return new FragmentDxfOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dxf_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFUND: {
        if ("layout/fragment_refund_0".equals(tag)) {
          return new FragmentRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSH: {
        if ("layout/fragment_sh_0".equals(tag)) {
          return new FragmentShBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sh is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSXPRODUCT: {
        if ("layout/fragment_sx_product_0".equals(tag)) {
          return new FragmentSxProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sx_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSXY: {
        if ("layout/fragment_sxy_0".equals(tag)) {
          return new FragmentSxyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sxy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAITPAY: {
        if ("layout/fragment_wait_pay_0".equals(tag)) {
          return new FragmentWaitPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAITUSE: {
        if ("layout/fragment_wait_use_0".equals(tag)) {
          return new FragmentWaitUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_use is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTXJ: {
        if ("layout/fragment_xj_0".equals(tag)) {
          return new FragmentXjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xj is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYSXORDERS: {
        if ("layout/fragment_ysx_orders_0".equals(tag)) {
          return new FragmentYsxOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ysx_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYXFORDERS: {
        if ("layout/fragment_yxf_orders_0".equals(tag)) {
          return new FragmentYxfOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yxf_orders is invalid. Received: " + tag);
      }
      // Item-layout cases start here and continue past id 50 into the second helper.
      case  LAYOUT_ITEMBUSINESSSUBLIST: {
        if ("layout/item_business_sub_list_0".equals(tag)) {
          return new ItemBusinessSubListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_sub_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONALL: {
        if ("layout/item_coupon_all_0".equals(tag)) {
          return new ItemCouponAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONLIST: {
        if ("layout/item_coupon_list_0".equals(tag)) {
          return new ItemCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONREFUND: {
        if ("layout/item_coupon_refund_0".equals(tag)) {
          return new ItemCouponRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_refund is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this helper; item_coupon_waituse, the next item layout, is
      // handled in internalGetViewDataBinding1.
      case  LAYOUT_ITEMCOUPONWAITPAY: {
        if ("layout/item_coupon_waitpay_0".equals(tag)) {
          return new ItemCouponWaitpayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_waitpay is invalid. Received: " + tag);
      }
    }
    // getDataBinder calls this helper only for ids 1 through 50. This return is therefore reached
    // only if a constant in that range exists without a matching case.
    return null;
  }

  /**
   * Follows the same contract as internalGetViewDataBinding0 for internal ids 51 through 67, with
   * the same exact-tag check and the same IllegalArgumentException on a mismatch. Each method
   * holds at most fifty cases, and the division in getDataBinder decides which one runs.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1, and that quotient is what sends this layout to this helper.
      case  LAYOUT_ITEMCOUPONWAITUSE: {
        if ("layout/item_coupon_waituse_0".equals(tag)) {
          return new ItemCouponWaituseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_waituse is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONS: {
        if ("layout/item_coupons_0".equals(tag)) {
          return new ItemCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFENRUN: {
        if ("layout/item_fenrun_0".equals(tag)) {
          return new ItemFenrunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fenrun is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFENRUNDETAILS: {
        if ("layout/item_fenrun_details_0".equals(tag)) {
          return new ItemFenrunDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fenrun_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAALL: {
        if ("layout/item_fra_all_0".equals(tag)) {
          return new ItemFraAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fra_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGSH: {
        if ("layout/item_frag_sh_0".equals(tag)) {
          return new ItemFragShBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frag_sh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGSX: {
        if ("layout/item_frag_sx_0".equals(tag)) {
          return new ItemFragSxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frag_sx is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGXJ: {
        if ("layout/item_frag_xj_0".equals(tag)) {
          return new ItemFragXjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frag_xj is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYBILL: {
        if ("layout/item_mybill_0".equals(tag)) {
          return new ItemMybillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mybill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYBILLDETAILS: {
        if ("layout/item_mybill_details_0".equals(tag)) {
          return new ItemMybillDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mybill_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYBILLGRID: {
        if ("layout/item_mybill_grid_0".equals(tag)) {
          return new ItemMybillGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mybill_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYSTORE: {
        if ("layout/item_mystore_0".equals(tag)) {
          return new ItemMystoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mystore is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYSTOREDETAILS: {
        if ("layout/item_mystore_details_0".equals(tag)) {
          return new ItemMystoreDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mystore_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERALL: {
        if ("layout/item_order_all_0".equals(tag)) {
          return new ItemOrderAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDXF: {
        if ("layout/item_order_dxf_0".equals(tag)) {
          return new ItemOrderDxfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_dxf is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERYSX: {
        if ("layout/item_order_ysx_0".equals(tag)) {
          return new ItemOrderYsxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_ysx is invalid. Received: " + tag);
      }
      // Id 67 is the highest in use. A sixty-eighth layout would get id 68, which still divides to
      // bucket 1, so its case would go in this helper after this one.
      case  LAYOUT_ITEMORDERYXF: {
        if ("layout/item_order_yxf_0".equals(tag)) {
          return new ItemOrderYxfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_yxf is invalid. Received: " + tag);
      }
    }
    // getDataBinder routes only ids 51 through 100 here. A new constant in that range that has no
    // case therefore makes getDataBinder return null rather than throw.
    return null;
  }

  /**
   * Looks up the internal id for layoutId, rejects a view with no tag, and then picks a helper by
   * (internalId - 1) / 50. For example, activity_ad_page2 maps to 1 and (1 - 1) / 50 = 0, so
   * helper 0 builds ActivityAdPage2BindingImpl. item_order_yxf maps to 67 and (67 - 1) / 50 = 1,
   * so helper 1 builds ItemOrderYxfBindingImpl. A layoutId missing from the table returns null
   * without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent, and the next check treats 0 as an
    // unknown layout.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only for known layouts, so a view of an unlisted layout yields null even
      // when it has no tag.
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout with a null tag fails here, before any helper runs. A tag that is present
        // but wrong fails later, with IllegalArgumentException, inside the helper.
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Integer division sorts the 1-based ids into blocks of fifty: ids 1 to 50 give 0 and ids 51
      // to 100 give 1. The largest id is 67, so only buckets 0 and 1 can occur and both branches
      // return.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Both switch branches return for every id from 1 to 67, so in practice this line runs only
    // for a layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * The overload for a layout given as several root views. A null or empty array returns null at
   * once. For a known layoutId, the first view must still carry a tag or a RuntimeException is
   * thrown. No branch here builds a binding from several views, so every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before any lookup, so views[0] is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same rule as the single-view overload: 0 means the layout is not listed here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // check for tag safety
      if(views[0].getTag() == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and, after the tag check has passed, for known layouts as well.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout id through InnerLayoutIdLookup. A null tag and
   * an unknown string both give 0. For example, "layout/fragment_all_0" returns the value stored
   * for fragment_all. A null tag returns before InnerLayoutIdLookup.sKeys is touched, so that
   * nested class is not initialized on that path.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also miss here, so this branch returns the same 0 while skipping the
    // map entirely.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing: a missing key gives null from the map, and unboxing that
    // null to int would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small integer into a name from InnerBrLookup: 0, 1 and 2 give "_all", "adapter" and
   * "viewModel". Any other localId returns null, because SparseArray.get returns null for an
   * absent key, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding a new instance of each of three other
   * DataBinderMapperImpl classes in a fixed order. The capacity of 3 matches the three adds, so
   * the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are required because each of these classes has the simple name
    // DataBinderMapperImpl, the same as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new base.app_base.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the integer-to-name table that convertBrIdToString reads. As a static nested class it is
   * initialized when sKeys is first accessed, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 is only an initial size; three entries are stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys run from 0 through 2 with no gaps, and each maps to exactly one name.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table that getLayoutId reads; it is the inverse of the tag check each
   * helper case performs. It is initialized on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 67 up to 128 buckets, and the default load factor of 0.75 gives
     * a threshold of 96. Storing 67 entries therefore never triggers a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each key is the layout name wrapped as "layout/<name>_0", the same string the matching
      // helper case tests. That is what keeps getLayoutId and getDataBinder agreed on which tag
      // belongs to which layout.
      sKeys.put("layout/activity_ad_page2_0", R.layout.activity_ad_page2);
      sKeys.put("layout/activity_add_product_0", R.layout.activity_add_product);
      sKeys.put("layout/activity_applyrefund_0", R.layout.activity_applyrefund);
      sKeys.put("layout/activity_business_coupons_0", R.layout.activity_business_coupons);
      sKeys.put("layout/activity_confirm_consume_0", R.layout.activity_confirm_consume);
      sKeys.put("layout/activity_coupon_business_order_0", R.layout.activity_coupon_business_order);
      sKeys.put("layout/activity_coupons_order_details_0", R.layout.activity_coupons_order_details);
      sKeys.put("layout/activity_dian_order_0", R.layout.activity_dian_order);
      sKeys.put("layout/activity_dian_order_details_0", R.layout.activity_dian_order_details);
      sKeys.put("layout/activity_explain_0", R.layout.activity_explain);
      sKeys.put("layout/activity_fefund_details_0", R.layout.activity_fefund_details);
      sKeys.put("layout/activity_fen_run_0", R.layout.activity_fen_run);
      sKeys.put("layout/activity_fen_run_details_0", R.layout.activity_fen_run_details);
      sKeys.put("layout/activity_merchants_in_0", R.layout.activity_merchants_in);
      sKeys.put("layout/activity_my_bill_0", R.layout.activity_my_bill);
      sKeys.put("layout/activity_my_bill_deta_is_0", R.layout.activity_my_bill_deta_is);
      sKeys.put("layout/activity_my_store_0", R.layout.activity_my_store);
      sKeys.put("layout/activity_my_store_details_0", R.layout.activity_my_store_details);
      sKeys.put("layout/activity_my_store_in_review_0", R.layout.activity_my_store_in_review);
      sKeys.put("layout/activity_panic_buying_0", R.layout.activity_panic_buying);
      sKeys.put("layout/activity_pay_bill_0", R.layout.activity_pay_bill);
      sKeys.put("layout/activity_pay_pwd_change_0", R.layout.activity_pay_pwd_change);
      sKeys.put("layout/activity_pay_pwd_setting_0", R.layout.activity_pay_pwd_setting);
      sKeys.put("layout/activity_product_details_0", R.layout.activity_product_details);
      sKeys.put("layout/activity_store_0", R.layout.activity_store);
      sKeys.put("layout/activity_store_details_0", R.layout.activity_store_details);
      sKeys.put("layout/activity_store_enter_0", R.layout.activity_store_enter);
      sKeys.put("layout/activity_store_info_0", R.layout.activity_store_info);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/fragment_agent_0", R.layout.fragment_agent);
      sKeys.put("layout/fragment_all_0", R.layout.fragment_all);
      sKeys.put("layout/fragment_all_orders_0", R.layout.fragment_all_orders);
      sKeys.put("layout/fragment_all_product_0", R.layout.fragment_all_product);
      sKeys.put("layout/fragment_dian_details_0", R.layout.fragment_dian_details);
      sKeys.put("layout/fragment_dian_order_0", R.layout.fragment_dian_order);
      sKeys.put("layout/fragment_dxf_orders_0", R.layout.fragment_dxf_orders);
      sKeys.put("layout/fragment_refund_0", R.layout.fragment_refund);
      sKeys.put("layout/fragment_sh_0", R.layout.fragment_sh);
      sKeys.put("layout/fragment_sx_product_0", R.layout.fragment_sx_product);
      sKeys.put("layout/fragment_sxy_0", R.layout.fragment_sxy);
      sKeys.put("layout/fragment_wait_pay_0", R.layout.fragment_wait_pay);
      sKeys.put("layout/fragment_wait_use_0", R.layout.fragment_wait_use);
      sKeys.put("layout/fragment_xj_0", R.layout.fragment_xj);
      sKeys.put("layout/fragment_ysx_orders_0", R.layout.fragment_ysx_orders);
      sKeys.put("layout/fragment_yxf_orders_0", R.layout.fragment_yxf_orders);
      sKeys.put("layout/item_business_sub_list_0", R.layout.item_business_sub_list);
      sKeys.put("layout/item_coupon_all_0", R.layout.item_coupon_all);
      sKeys.put("layout/item_coupon_list_0", R.layout.item_coupon_list);
      sKeys.put("layout/item_coupon_refund_0", R.layout.item_coupon_refund);
      sKeys.put("layout/item_coupon_waitpay_0", R.layout.item_coupon_waitpay);
      sKeys.put("layout/item_coupon_waituse_0", R.layout.item_coupon_waituse);
      sKeys.put("layout/item_coupons_0", R.layout.item_coupons);
      sKeys.put("layout/item_fenrun_0", R.layout.item_fenrun);
      sKeys.put("layout/item_fenrun_details_0", R.layout.item_fenrun_details);
      sKeys.put("layout/item_fra_all_0", R.layout.item_fra_all);
      sKeys.put("layout/item_frag_sh_0", R.layout.item_frag_sh);
      sKeys.put("layout/item_frag_sx_0", R.layout.item_frag_sx);
      sKeys.put("layout/item_frag_xj_0", R.layout.item_frag_xj);
      sKeys.put("layout/item_mybill_0", R.layout.item_mybill);
      sKeys.put("layout/item_mybill_details_0", R.layout.item_mybill_details);
      sKeys.put("layout/item_mybill_grid_0", R.layout.item_mybill_grid);
      sKeys.put("layout/item_mystore_0", R.layout.item_mystore);
      sKeys.put("layout/item_mystore_details_0", R.layout.item_mystore_details);
      sKeys.put("layout/item_order_all_0", R.layout.item_order_all);
      sKeys.put("layout/item_order_dxf_0", R.layout.item_order_dxf);
      sKeys.put("layout/item_order_ysx_0", R.layout.item_order_ysx);
      // This is the last of the 67 entries, and each layout in INTERNAL_LAYOUT_ID_LOOKUP has one
      // entry here. A layout added to that table but not to this one would still bind by id, yet
      // getLayoutId would return 0 for its tag.
      sKeys.put("layout/item_order_yxf_0", R.layout.item_order_yxf);
    }
  }
}
