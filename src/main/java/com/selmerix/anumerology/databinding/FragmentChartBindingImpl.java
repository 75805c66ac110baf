/*
 * Concrete chart binding that keeps the report and root-number LiveData of the view model in sync
 * with two text views and wires the disclaimer click. Dirty flags follow the mapping at the end of
 * the class. setVm and the two LiveData change callbacks set bits and request a rebind.
 * executeBindings then snapshots the bits and rereads only the groups that depend on them. It
 * re-registers each LiveData it reads, so observation follows the current model. Clicks arrive
 * through _internalCallbackOnClick, which reads mVm at click time.
 */
package com.selmerix.anumerology.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.BR;
import com.selmerix.anumerology.R;

public class FragmentChartBindingImpl extends FragmentChartBinding implements com.selmerix.anumerology.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id fill slots 5 to 11; tagged views take slots 0 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.report_chart_view, 5);
    sViewsWithIds.put(R.id.report_chart_description_title, 6);
    sViewsWithIds.put(R.id.report_chart_root_number_label, 7);
    sViewsWithIds.put(R.id.report_chart_element_label, 8);
    sViewsWithIds.put(R.id.report_chart_description_barrier, 9);
    sViewsWithIds.put(R.id.report_chart_root_number_colon, 10);
    sViewsWithIds.put(R.id.report_chart_element_colon, 11);
  }
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots cover the five tagged views and the seven id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: index 0 observes vm.report and index 1 observes vm.rootNumber.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.constraintlayout.widget.Barrier) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (com.selmerix.anumerology.ui.view.ChartView) bindings[5]
        );
    // Unnamed text view that shows the root number and is coloured by it.
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Unnamed text view that shows the report's element but is coloured by the root number.
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.reportChartContent.setTag(null);
    this.reportChartDisclaimer.setTag(null);
    this.reportChartScrollView.setTag(null);
    setRootTag(root);
    // Listener id 1 is passed back as sourceId when the disclaimer is clicked.
    mCallback1 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 3 covers the settings that depend on no variable: nested scrolling and the click
        // listener.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.selmerix.anumerology.vm.report.ReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.selmerix.anumerology.vm.report.ReportViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Flag 0x4 feeds both dependent groups, since the masks 0xd and 0xe each include it.
      mDirtyFlags |= 0x4L;
    }
    // BR.vm is the same id that setVariable maps to vm.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The index matches the one given to updateLiveDataRegistration in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeVmReport((androidx.lifecycle.LiveData<com.selmerix.anumerology.network.ProfileReport>) object, fieldId);
      case 1 :
        return onChangeVmRootNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmReport(androidx.lifecycle.LiveData<com.selmerix.anumerology.network.ProfileReport> VmReport, int fieldId) {
    // Only a whole-value change (BR._all) marks the report dirty; any other field id reports no
    // change.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmRootNumber(androidx.lifecycle.LiveData<java.lang.String> VmRootNumber, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmRootNumberGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> vmRootNumber = null;
    com.selmerix.anumerology.network.ProfileReport vmReportGetValue = null;
    androidx.lifecycle.LiveData<com.selmerix.anumerology.network.ProfileReport> vmReport = null;
    com.selmerix.anumerology.vm.report.ReportViewModel vm = mVm;
    java.lang.String vmReportGetValueElement = null;

    // 0xf is the union of all four flags; with none set, the pass does nothing.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is report, vm and static. For example, setVm gives 0x4, and 0x4 AND 0xd is nonzero,
        // so the report and its element are read again.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.report
                    vmReport = vm.getReport();
                }
            // When vm or its report is null, registering null drops the previous observer on slot
            // 0.
            updateLiveDataRegistration(0, vmReport);


            if (vmReport != null) {
                // read vm.report.getValue()
                vmReportGetValue = vmReport.getValue();
            }


            // A missing report value leaves the element null, so the text is set from null.
            if (vmReportGetValue != null) {
                // read vm.report.getValue().getElement()
                vmReportGetValueElement = vmReportGetValue.getElement();
            }
        }
        // 0xe is rootNumber, vm and static. A rootNumber change sets 0x2, and 0x2 AND 0xe is
        // nonzero, while AND 0xd is zero, so only this group reruns.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.rootNumber
                    vmRootNumber = vm.getRootNumber();
                }
            updateLiveDataRegistration(1, vmRootNumber);


            if (vmRootNumber != null) {
                // read vm.rootNumber.getValue()
                vmRootNumberGetValue = vmRootNumber.getValue();
            }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmRootNumberGetValue);
        // Both value views take their colour from the root number, so both recolour when only it
        // changes.
        com.selmerix.anumerology.utils.BindingAdaptersKt.setElementalTextColor(this.mboundView2, vmRootNumberGetValue);
        com.selmerix.anumerology.utils.BindingAdaptersKt.setElementalTextColor(this.mboundView3, vmRootNumberGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmReportGetValueElement);
    }
    // Set only by invalidateAll, so the listener and scroll setting are applied once per full
    // invalidation rather than on every data change.
    if ((dirtyFlags & 0x8L) != 0) {
        com.selmerix.anumerology.utils.BindingAdaptersKt.isNestedScroll(this.reportChartContent, false);
        com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.reportChartDisclaimer, mCallback1);
    }
  }
  /**
   * sourceId is ignored because this binding has a single callback; a null model makes the click
   * do nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.selmerix.anumerology.vm.report.ReportViewModel vm = mVm;
    boolean vmJavaLangObjectNull = false;



    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {



        vm.showChartDisclaimer();
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.report
      flag 1 (0x2L): vm.rootNumber
      flag 2 (0x4L): vm
      flag 3 (0x8L): null
    flag mapping end*/
}
