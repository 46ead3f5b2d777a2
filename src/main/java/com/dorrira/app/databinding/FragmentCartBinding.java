/*
 * Binds the views of the fragment_cart layout to typed final fields, so callers never repeat the
 * id lookups themselves. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up eighteen views by id in a fixed order and stops at the first one
 * that comes back null. Only bind calls the private constructor, so every instance it returns
 * holds a non-null view in each field, and each field keeps that view for the life of the binding.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The public fields hold references into the tree returned by getRoot, so a change made through a
 * field acts on the live view in that tree.
 */
public final class FragmentCartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAll;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivProcessedAll;

    @NonNull
    public final LinearLayout llBalance;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llMedicinalSlices;

    @NonNull
    public final LinearLayout llPatentMedicine;

    @NonNull
    public final LinearLayout llQx;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvCart;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to get an instance, and it passes in only views it has
     * already checked for null.
     */
    private FragmentCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAll,
            @NonNull ImageView ivBack, @NonNull ImageView ivProcessedAll,
            @NonNull LinearLayout llBalance, @NonNull LinearLayout llEmpty,
            @NonNull LinearLayout llMedicinalSlices, @NonNull LinearLayout llPatentMedicine,
            @NonNull LinearLayout llQx, @NonNull RelativeLayout rlTitle,
            @NonNull RecyclerView rvCart, @NonNull RecyclerView rvRecommend,
            @NonNull SmartRefreshLayout srl, @NonNull TextView tvBalance, @NonNull TextView tvDel,
            @NonNull TextView tvEmpty, @NonNull TextView tvPrice, @NonNull TextView tvRight,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivAll = ivAll;
        this.ivBack = ivBack;
        this.ivProcessedAll = ivProcessedAll;
        this.llBalance = llBalance;
        this.llEmpty = llEmpty;
        this.llMedicinalSlices = llMedicinalSlices;
        this.llPatentMedicine = llPatentMedicine;
        this.llQx = llQx;
        this.rlTitle = rlTitle;
        this.rvCart = rvCart;
        this.rvRecommend = rvRecommend;
        this.srl = srl;
        this.tvBalance = tvBalance;
        this.tvDel = tvDel;
        this.tvEmpty = tvEmpty;
        this.tvPrice = tvPrice;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the exact view that bind received; when built through inflate, this is the top
        // view of fragment_cart.
        return rootView;
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout params from, so
        // the caller's container supplies them when the root is added later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build layout params for the root that suit
        // it. Attachment is always false here, so the inflater returns the layout's own root
        // rather than the parent, and bind receives that root.
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here;
            // otherwise the root is added after the parent's existing children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCartBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The block ends in a return, so control gets past it only through a break, which happens
        // only when some lookup returned null.
        missingId: {
            id = R.id.iv_all;
            // findViewById matches the root itself or any descendant. The typed assignment casts,
            // and throws a ClassCastException, which is not caught, if the view with this id has a
            // different type.
            ImageView ivAll = rootView.findViewById(id);
            if (ivAll == null) {
                break missingId;
            }

            id = R.id.iv_back;
            // findViewById returns the first match it finds, so if two views in the layout shared
            // iv_back, only one of them would be bound.
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_processed_all;
            ImageView ivProcessedAll = rootView.findViewById(id);
            if (ivProcessedAll == null) {
                break missingId;
            }

            id = R.id.ll_balance;
            LinearLayout llBalance = rootView.findViewById(id);
            if (llBalance == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = rootView.findViewById(id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.ll_medicinal_slices;
            LinearLayout llMedicinalSlices = rootView.findViewById(id);
            if (llMedicinalSlices == null) {
                break missingId;
            }

            id = R.id.ll_patent_medicine;
            LinearLayout llPatentMedicine = rootView.findViewById(id);
            if (llPatentMedicine == null) {
                break missingId;
            }

            id = R.id.ll_qx;
            LinearLayout llQx = rootView.findViewById(id);
            if (llQx == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rv_cart;
            // For example, if the layout has no rv_cart view, the nine lookups before it succeed,
            // id is left at R.id.rv_cart, and the break skips every later lookup. Only rv_cart is
            // then reported, even if later views are missing too.
            RecyclerView rvCart = rootView.findViewById(id);
            if (rvCart == null) {
                break missingId;
            }

            id = R.id.rv_recommend;
            RecyclerView rvRecommend = rootView.findViewById(id);
            if (rvRecommend == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = rootView.findViewById(id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_del;
            TextView tvDel = rootView.findViewById(id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the view handed to bind to be a LinearLayout itself. It runs only
            // after all lookups pass, so a root of the wrong type fails with a ClassCastException
            // and never with the missing-view error.
            return new FragmentCartBinding((LinearLayout) rootView, ivAll, ivBack, ivProcessedAll,
                    llBalance, llEmpty, llMedicinalSlices, llPatentMedicine, llQx, rlTitle, rvCart,
                    rvRecommend, srl, tvBalance, tvDel, tvEmpty, tvPrice, tvRight, tvTitle);
        }
        // id still holds the value from the lookup that returned null. getResourceName turns it
        // into the "package:type/entry" form, for example "com.dorrira.app:id/tv_price".
        String missingId = rootView.getResources().getResourceName(id);
        // No null is dereferenced here; the exception is thrown on purpose, and its message is the
        // only place that names the view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
