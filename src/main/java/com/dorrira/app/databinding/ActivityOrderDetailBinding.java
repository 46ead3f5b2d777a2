/*
 * Wraps the view tree of the activity_order_detail layout in an object whose final fields
 * reference its views, built through inflate or directly through bind. bind resolves each id in a
 * fixed order and throws a NullPointerException naming the first one missing, so a returned
 * instance has every field set. The root must be a LinearLayout and does double duty: it fills
 * both the private root behind getRoot and the public llRoot field without any lookup. The title
 * bar is kept as a nested IncludeTitleBarLightBinding, and the layout also carries two
 * RecyclerViews and a SmartRefreshLayout.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Same object that getRoot returns; bind assigns it from the cast root, never from findViewById,
   * so no id is ever checked for it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * Typed as the scwang SmartRefreshLayout, so bind requires the view with id srl to be that class
   * or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextView tvCanelOrder;

  @NonNull
  public final TextView tvConfirmGet;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderSn;

  /**
   * Filled from its own id, tv_order_sn2, so it is a distinct view from tvOrderSn, just as
   * tvStatus2 and tvStatus3 are distinct from tvStatus.
   */
  @NonNull
  public final TextView tvOrderSn2;

  @NonNull
  public final TextView tvOrderTimeComplete;

  @NonNull
  public final TextView tvOrderTimeCreate;

  @NonNull
  public final TextView tvOrderTimeDeliver;

  @NonNull
  public final TextView tvOrderTimePay;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPostFee;

  @NonNull
  public final TextView tvRemaindSend;

  @NonNull
  public final TextView tvSeeLogistics;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvStatusTime;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvTotal;

  /**
   * A nested IncludeTitleBarLightBinding, a different binding type from the
   * IncludeTitleBarCommBinding held by the order and pay bindings; bind creates it from the view
   * under R.id.view_title.
   */
  @NonNull
  public final IncludeTitleBarLightBinding viewTitle;

  /**
   * Private and reached only from bind once all lookups have passed; it receives the root twice,
   * once as rootView and once as llRoot.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rv, @NonNull RecyclerView rvComment,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressName, @NonNull TextView tvAddressPhone,
      @NonNull TextView tvCanelOrder, @NonNull TextView tvConfirmGet, @NonNull TextView tvCopy,
      @NonNull TextView tvOrderSn, @NonNull TextView tvOrderSn2,
      @NonNull TextView tvOrderTimeComplete, @NonNull TextView tvOrderTimeCreate,
      @NonNull TextView tvOrderTimeDeliver, @NonNull TextView tvOrderTimePay, @NonNull TextView tvPay,
      @NonNull TextView tvPostFee, @NonNull TextView tvRemaindSend,
      @NonNull TextView tvSeeLogistics, @NonNull TextView tvStatus, @NonNull TextView tvStatus2,
      @NonNull TextView tvStatus3, @NonNull TextView tvStatusTime, @NonNull TextView tvToPay,
      @NonNull TextView tvTotal, @NonNull IncludeTitleBarLightBinding viewTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llRoot = llRoot;
    this.rv = rv;
    this.rvComment = rvComment;
    this.srl = srl;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvCanelOrder = tvCanelOrder;
    this.tvConfirmGet = tvConfirmGet;
    this.tvCopy = tvCopy;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderSn2 = tvOrderSn2;
    this.tvOrderTimeComplete = tvOrderTimeComplete;
    this.tvOrderTimeCreate = tvOrderTimeCreate;
    this.tvOrderTimeDeliver = tvOrderTimeDeliver;
    this.tvOrderTimePay = tvOrderTimePay;
    this.tvPay = tvPay;
    this.tvPostFee = tvPostFee;
    this.tvRemaindSend = tvRemaindSend;
    this.tvSeeLogistics = tvSeeLogistics;
    this.tvStatus = tvStatus;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvStatusTime = tvStatusTime;
    this.tvToPay = tvToPay;
    this.tvTotal = tvTotal;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the LinearLayout root, the same object stored in llRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams suited to that parent
    // while keeping the return value the new root, which bind needs; the optional attach happens
    // next.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // A null parent works only when attachToParent is false, since addView is reached only on this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed check breaks straight to the throw after this block with id still holding the id
    // just searched; if tv_pay were absent, the message would name tv_pay and the lookups from
    // tv_post_fee onward would be skipped.
    missingId: {
      id = R.id.iv_status;
      // findViewById yields null when neither rootView nor any descendant has the id; a match of
      // the wrong class fails with ClassCastException at this assignment instead of reaching the
      // missing-id message.
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      // No id is set or searched for llRoot; the cast runs before the remaining lookups, so a root
      // that is not a LinearLayout throws ClassCastException here even if later ids are missing
      // too.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = rootView.findViewById(id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_address_phone;
      TextView tvAddressPhone = rootView.findViewById(id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      id = R.id.tv_canel_order;
      TextView tvCanelOrder = rootView.findViewById(id);
      if (tvCanelOrder == null) {
        break missingId;
      }

      id = R.id.tv_confirm_get;
      TextView tvConfirmGet = rootView.findViewById(id);
      if (tvConfirmGet == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = rootView.findViewById(id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_order_sn2;
      TextView tvOrderSn2 = rootView.findViewById(id);
      if (tvOrderSn2 == null) {
        break missingId;
      }

      id = R.id.tv_order_time_complete;
      TextView tvOrderTimeComplete = rootView.findViewById(id);
      if (tvOrderTimeComplete == null) {
        break missingId;
      }

      id = R.id.tv_order_time_create;
      TextView tvOrderTimeCreate = rootView.findViewById(id);
      if (tvOrderTimeCreate == null) {
        break missingId;
      }

      id = R.id.tv_order_time_deliver;
      TextView tvOrderTimeDeliver = rootView.findViewById(id);
      if (tvOrderTimeDeliver == null) {
        break missingId;
      }

      id = R.id.tv_order_time_pay;
      TextView tvOrderTimePay = rootView.findViewById(id);
      if (tvOrderTimePay == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_post_fee;
      TextView tvPostFee = rootView.findViewById(id);
      if (tvPostFee == null) {
        break missingId;
      }

      id = R.id.tv_remaind_send;
      TextView tvRemaindSend = rootView.findViewById(id);
      if (tvRemaindSend == null) {
        break missingId;
      }

      id = R.id.tv_see_logistics;
      TextView tvSeeLogistics = rootView.findViewById(id);
      if (tvSeeLogistics == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView tvStatus2 = rootView.findViewById(id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_status3;
      TextView tvStatus3 = rootView.findViewById(id);
      if (tvStatus3 == null) {
        break missingId;
      }

      id = R.id.tv_status_time;
      TextView tvStatusTime = rootView.findViewById(id);
      if (tvStatusTime == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Fetched as a plain View and handed to IncludeTitleBarLightBinding.bind; only the returned
      // binding is kept.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarLightBinding binding_viewTitle = IncludeTitleBarLightBinding.bind(viewTitle);

      // The root is passed twice, as rootView and as llRoot, matching the constructor's first and
      // third parameters; the arguments are positional and many share TextView, so keep their
      // order in step with the constructor.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, ivStatus, llRoot, rv,
          rvComment, srl, tvAddressDetail, tvAddressName, tvAddressPhone, tvCanelOrder,
          tvConfirmGet, tvCopy, tvOrderSn, tvOrderSn2, tvOrderTimeComplete, tvOrderTimeCreate,
          tvOrderTimeDeliver, tvOrderTimePay, tvPay, tvPostFee, tvRemaindSend, tvSeeLogistics,
          tvStatus, tvStatus2, tvStatus3, tvStatusTime, tvToPay, tvTotal, binding_viewTitle);
    }
    // getResourceName yields the package-qualified name, for example
    // com.dorrira.app:id/tv_total, so the message names the id to add back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports the layout mismatch at bind time rather than leaving a null
    // in a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
