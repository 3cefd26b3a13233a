/*
 * Gives typed access to the views of the print-variable dialog layout: two toggle buttons, a round
 * print text view and a tip text view under a round linear root. Both inflate overloads inflate
 * the layout detached and then pass the root to bind. bind resolves the four required children by
 * id and either returns a fully populated holder or throws, naming the first child it could not
 * find.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundLinearLayout;
import com.gardelia.print.student.ui.customview.RoundTextView;

public final class DlgPrintVariableBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ToggleButton btnAnalysis;

  @NonNull
  public final ToggleButton btnOriginal;

  @NonNull
  public final RoundTextView tvPrint;

  @NonNull
  public final AppCompatTextView tvTip;

  private DlgPrintVariableBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ToggleButton btnAnalysis, @NonNull ToggleButton btnOriginal,
      @NonNull RoundTextView tvPrint, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.btnAnalysis = btnAnalysis;
    this.btnOriginal = btnOriginal;
    this.tvPrint = tvPrint;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPrintVariableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPrintVariableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given, so the parent only supplies
    // layout parameters. With attachToParent true the parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.dlg_print_variable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPrintVariableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works as an early exit. Any failed lookup breaks out with id still holding
    // the id being searched, and the code after the block reports it.
    missingId: {
      id = R.id.btn_analysis;
      ToggleButton btnAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnAnalysis == null) {
        break missingId;
      }

      id = R.id.btn_original;
      ToggleButton btnOriginal = ViewBindings.findChildViewById(rootView, id);
      if (btnOriginal == null) {
        break missingId;
      }

      id = R.id.tv_print;
      RoundTextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a wrong root type shows up as a
      // ClassCastException instead of the missing-view error.
      return new DlgPrintVariableBinding((RoundLinearLayout) rootView, btnAnalysis, btnOriginal,
          tvPrint, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
