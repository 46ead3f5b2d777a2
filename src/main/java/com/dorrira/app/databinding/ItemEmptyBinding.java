/*
 * Gives typed access to the views of the item_empty layout. Both inflate overloads build the view
 * tree and pass its root to bind, which can also be called on a tree inflated elsewhere. bind
 * resolves each required child by ID and either returns a binding that holds them or throws,
 * naming the first child it could not find. The fields are final and are set once, in the
 * constructor.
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
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

public final class ItemEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    /**
     * This view is not looked up by ID: bind casts the root itself into this field, so llEmpty and
     * getRoot() give the same LinearLayout.
     */
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final TextView tvEmpty;

    private ItemEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
            @NonNull LinearLayout llEmpty, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.llEmpty = llEmpty;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view itself. A non-null parent still
        // supplies layout params, and attaching is done below. If attachToParent is true but
        // parent is null, parent.addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_empty;
            ImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            LinearLayout llEmpty = (LinearLayout) rootView;

            id = R.id.tv_empty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new ItemEmptyBinding((LinearLayout) rootView, ivEmpty, llEmpty, tvEmpty);
        }
        // This point is reached only through a break, with id holding the first ID not found.
        // getResourceName turns that ID into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
