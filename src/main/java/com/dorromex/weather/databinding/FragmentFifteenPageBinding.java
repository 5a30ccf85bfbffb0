package com.dorromex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.baselib.widget.nestrecyclerview.ParentRecyclerView;
import com.dorromex.weather.R;

/**
 * Binding whose root is a LinearLayout holding one required ParentRecyclerView.
 */
public final class FragmentFifteenPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ParentRecyclerView recyclerView;

    private FragmentFifteenPageBinding(@NonNull LinearLayout rootView,
            @NonNull ParentRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of [FragmentFifteenPageBinding] from the specified
     * [LayoutInflater].
     */
    @NonNull
    public static FragmentFifteenPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of [FragmentFifteenPageBinding] from the specified
     * [LayoutInflater] and optionally attaches it to the [ViewGroup].
     * @param parent the [ViewGroup] to attach the resulting view to.
     * @param inflater the [LayoutInflater] to inflate the view.
     */
    @NonNull
    public static FragmentFifteenPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root, not the
        // parent.
        View view = inflater.inflate(R.layout.n2, parent, false);
        // Attaching is done by hand; a null parent here throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the [FragmentFifteenPageBinding] to an existing [View].
     */
    @NonNull
    public static FragmentFifteenPageBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.Jz;
            // The lookup result is assigned straight to ParentRecyclerView, so a view with this id
            // of another type throws ClassCastException rather than reaching the null check.
            ParentRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            return new FragmentFifteenPageBinding((LinearLayout) rootView, recyclerView);
        }
        // Only reached when the lookup returned null; the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
