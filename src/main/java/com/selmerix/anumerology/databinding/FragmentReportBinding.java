/*
 * Declares the typed view holder for the report layout, R.layout.fragment_report: each public
 * final field is one view from that layout, and mVm holds the ReportViewModel the layout is bound
 * to. The static inflate overloads go to ViewDataBinding.inflateInternal with that layout id to
 * build a new view tree. The bind overloads wrap a view tree that already exists. setVm is
 * abstract; FragmentReportBindingImpl stores the model and schedules a rebind.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.vm.report.ReportViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentReportBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout reportCoordinatorLayout;

    @NonNull
    public final MaterialButton reportDeleteButton;

    @NonNull
    public final MaterialButton reportEditButton;

    @NonNull
    public final LinearLayoutCompat reportErrorContainer;

    @NonNull
    public final LinearLayoutCompat reportMainContainer;

    @NonNull
    public final TextView reportProfileBirthDate;

    @NonNull
    public final ConstraintLayout reportProfileContainer;

    @NonNull
    public final TextView reportProfileName;

    @NonNull
    public final View reportProgressView;

    @NonNull
    public final TabLayout reportTabs;

    @NonNull
    public final ViewPager2 reportViewPager;

    @Bindable
    protected ReportViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass may register;
     * FragmentReportBindingImpl passes 4. The views arrive already located, and the constructor
     * only stores them.
     */
    protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout reportCoordinatorLayout, MaterialButton reportDeleteButton,
            MaterialButton reportEditButton, LinearLayoutCompat reportErrorContainer,
            LinearLayoutCompat reportMainContainer, TextView reportProfileBirthDate,
            ConstraintLayout reportProfileContainer, TextView reportProfileName, View reportProgressView,
            TabLayout reportTabs, ViewPager2 reportViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportCoordinatorLayout = reportCoordinatorLayout;
        this.reportDeleteButton = reportDeleteButton;
        this.reportEditButton = reportEditButton;
        this.reportErrorContainer = reportErrorContainer;
        this.reportMainContainer = reportMainContainer;
        this.reportProfileBirthDate = reportProfileBirthDate;
        this.reportProfileContainer = reportProfileContainer;
        this.reportProfileName = reportProfileName;
        this.reportProgressView = reportProgressView;
        this.reportTabs = reportTabs;
        this.reportViewPager = reportViewPager;
    }

    public abstract void setVm(@Nullable ReportViewModel vm);

    /**
     * Returns whatever setVm last stored, which may be null.
     */
    @Nullable
    public ReportViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component. The root and attachToRoot arguments follow the usual
     * LayoutInflater rules.
     */
    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component. The overload above, which uses the default component,
     * delegates to this one.
     */
    @Deprecated
    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching. Layout params on the layout's root view
     * therefore have no container to resolve against.
     */
    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from fragment_report. The cast in the overload below relies on
     * the view actually coming from that layout.
     */
    @NonNull
    public static FragmentReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReportBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentReportBinding)bind(bindingComponent, view, R.layout.fragment_report);
    }
}
