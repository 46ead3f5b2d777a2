/*
 * Binds the views of the fragment_enquiry layout to typed final fields: the search box, the filter
 * panel with its four filter tabs and reset and confirm controls, two lists, the refresh
 * container, the title views and an empty-state view. inflate creates the tree from that layout
 * and passes its root to bind. bind runs twenty lookups in a fixed order and wraps the view_empty
 * view in its own ItemEmptyBinding. The first null lookup ends the process with a
 * NullPointerException. Only a full set of views reaches the private constructor.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentEnquiryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView, so the lookup in bind accepts a view of that class or any subclass
     * under et_search.
     */
    @NonNull
    public final TextView etSearch;

    @NonNull
    public final FrameLayout flFilterEfficacy;

    @NonNull
    public final FrameLayout flFilterMorphological;

    @NonNull
    public final FrameLayout flFilterSpellQuery;

    @NonNull
    public final FrameLayout flFilterThemedMerchandise;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvFilterEfficacy;

    @NonNull
    public final TextView tvFilterMorphological;

    @NonNull
    public final TextView tvFilterSpellQuery;

    @NonNull
    public final TextView tvFilterThemedMerchandise;

    @NonNull
    public final TextView tvFilterTitle;

    @NonNull
    public final TextView tvReset;

    /**
     * Holds a nested binding built from the view_empty view rather than the view itself, so its
     * contents are reached through that binding.
     */
    @NonNull
    public final ItemEmptyBinding viewEmpty;

    @NonNull
    public final FrameLayout viewTitle;

    /**
     * Private, so every instance comes from bind, and each argument has already passed its null
     * check there.
     */
    private FragmentEnquiryBinding(@NonNull LinearLayout rootView, @NonNull TextView etSearch,
            @NonNull FrameLayout flFilterEfficacy, @NonNull FrameLayout flFilterMorphological,
            @NonNull FrameLayout flFilterSpellQuery,
            @NonNull FrameLayout flFilterThemedMerchandise, @NonNull ImageView ivBack,
            @NonNull LinearLayout llFilter, @NonNull RelativeLayout rlTitle,
            @NonNull RecyclerView rv, @NonNull RecyclerView rvFilter,
            @NonNull SmartRefreshLayout srl, @NonNull TextView tvConfirm,
            @NonNull TextView tvFilterEfficacy, @NonNull TextView tvFilterMorphological,
            @NonNull TextView tvFilterSpellQuery, @NonNull TextView tvFilterThemedMerchandise,
            @NonNull TextView tvFilterTitle, @NonNull TextView tvReset,
            @NonNull ItemEmptyBinding viewEmpty, @NonNull FrameLayout viewTitle) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flFilterEfficacy = flFilterEfficacy;
        this.flFilterMorphological = flFilterMorphological;
        this.flFilterSpellQuery = flFilterSpellQuery;
        this.flFilterThemedMerchandise = flFilterThemedMerchandise;
        this.ivBack = ivBack;
        this.llFilter = llFilter;
        this.rlTitle = rlTitle;
        this.rv = rv;
        this.rvFilter = rvFilter;
        this.srl = srl;
        this.tvConfirm = tvConfirm;
        this.tvFilterEfficacy = tvFilterEfficacy;
        this.tvFilterMorphological = tvFilterMorphological;
        this.tvFilterSpellQuery = tvFilterSpellQuery;
        this.tvFilterThemedMerchandise = tvFilterThemedMerchandise;
        this.tvFilterTitle = tvFilterTitle;
        this.tvReset = tvReset;
        this.viewEmpty = viewEmpty;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that bind was given, which is the inflated layout's top view when
        // created through inflate.
        return rootView;
    }

    @NonNull
    public static FragmentEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater cannot build the root's layout params, so the container
        // the caller later adds the root to supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnquiryBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build fitting layout params for the root. Attachment stays
        // false, so the inflater returns the layout root rather than the parent, and bind always
        // receives that root.
        View root = inflater.inflate(R.layout.fragment_enquiry, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this throws a
            // NullPointerException; the root is added after any children the parent already has.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnquiryBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Leaving this block by falling off its end is impossible because it ends in a return, so
        // the code after it runs only after a break from a null lookup.
        missingId: {
            id = R.id.et_search;
            // The assignment casts the found view to TextView, so a view of an unrelated type
            // under et_search fails with a ClassCastException before any later lookup runs.
            TextView etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fl_filter_efficacy;
            FrameLayout flFilterEfficacy = rootView.findViewById(id);
            if (flFilterEfficacy == null) {
                break missingId;
            }

            id = R.id.fl_filter_morphological;
            FrameLayout flFilterMorphological = rootView.findViewById(id);
            if (flFilterMorphological == null) {
                break missingId;
            }

            id = R.id.fl_filter_spell_query;
            FrameLayout flFilterSpellQuery = rootView.findViewById(id);
            if (flFilterSpellQuery == null) {
                break missingId;
            }

            id = R.id.fl_filter_themed_merchandise;
            FrameLayout flFilterThemedMerchandise = rootView.findViewById(id);
            if (flFilterThemedMerchandise == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_filter;
            LinearLayout llFilter = rootView.findViewById(id);
            if (llFilter == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.rv_filter;
            RecyclerView rvFilter = rootView.findViewById(id);
            if (rvFilter == null) {
                break missingId;
            }

            // Lookups run in the order written here, so if both srl and tv_reset were missing, id
            // stops at R.id.srl and only srl is reported.
            id = R.id.srl;
            SmartRefreshLayout srl = rootView.findViewById(id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_filter_efficacy;
            TextView tvFilterEfficacy = rootView.findViewById(id);
            if (tvFilterEfficacy == null) {
                break missingId;
            }

            id = R.id.tv_filter_morphological;
            TextView tvFilterMorphological = rootView.findViewById(id);
            if (tvFilterMorphological == null) {
                break missingId;
            }

            id = R.id.tv_filter_spell_query;
            TextView tvFilterSpellQuery = rootView.findViewById(id);
            if (tvFilterSpellQuery == null) {
                break missingId;
            }

            id = R.id.tv_filter_themed_merchandise;
            TextView tvFilterThemedMerchandise = rootView.findViewById(id);
            if (tvFilterThemedMerchandise == null) {
                break missingId;
            }

            id = R.id.tv_filter_title;
            TextView tvFilterTitle = rootView.findViewById(id);
            if (tvFilterTitle == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = rootView.findViewById(id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.view_empty;
            View viewEmpty = rootView.findViewById(id);
            if (viewEmpty == null) {
                break missingId;
            }
            // This call sits between the view_empty and view_title lookups, so anything it throws
            // ends bind before view_title is checked.
            ItemEmptyBinding binding_viewEmpty = ItemEmptyBinding.bind(viewEmpty);

            // The last lookup; its order relative to the nested binding above decides which
            // failure a broken layout reports first.
            id = R.id.view_title;
            FrameLayout viewTitle = rootView.findViewById(id);
            if (viewTitle == null) {
                break missingId;
            }

            // The cast needs the view given to bind to be a LinearLayout. It runs only after every
            // lookup has passed, so a root of another type fails with a ClassCastException and not
            // with the missing-view message.
            return new FragmentEnquiryBinding((LinearLayout) rootView, etSearch, flFilterEfficacy,
                    flFilterMorphological, flFilterSpellQuery, flFilterThemedMerchandise, ivBack,
                    llFilter, rlTitle, rv, rvFilter, srl, tvConfirm, tvFilterEfficacy,
                    tvFilterMorphological, tvFilterSpellQuery, tvFilterThemedMerchandise,
                    tvFilterTitle, tvReset, binding_viewEmpty, viewTitle);
        }
        // id holds the failing lookup's value. The message reads like "Missing required view with
        // ID: com.dorrira.app:id/tv_reset".
        String missingId = rootView.getResources().getResourceName(id);
        // This NullPointerException is thrown on purpose, not raised by a dereference, and its
        // message alone names the view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
