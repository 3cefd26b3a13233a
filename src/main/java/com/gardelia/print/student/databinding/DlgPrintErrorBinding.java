/*
 * Holds typed references to the views of the print-error dialog layout: three toggle buttons, the
 * layout that wraps the variable-analysis toggle, a round print text view and two text views. Both
 * inflate overloads end in bind, or a caller can pass an already inflated root straight to bind.
 * bind looks up each required child by id and either builds the holder or throws, so a returned
 * instance has all seven fields set.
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
import com.gardelia.print.student.ui.customview.RoundRelativeLayout;
import com.gardelia.print.student.ui.customview.RoundTextView;

public final class DlgPrintErrorBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ToggleButton btnAnalysis;

  @NonNull
  public final ToggleButton btnVariable;

  @NonNull
  public final ToggleButton btnVariableAnalysis;

  @NonNull
  public final RoundRelativeLayout llytVarialbeAnalysis;

  @NonNull
  public final RoundTextView tvPrint;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvVariableHint;

  private DlgPrintErrorBinding(@NonNull RoundLinearLayout rootView, @NonNull ToggleButton btnAnalysis,
      @NonNull ToggleButton btnVariable, @NonNull ToggleButton btnVariableAnalysis,
      @NonNull RoundRelativeLayout llytVarialbeAnalysis, @NonNull RoundTextView tvPrint,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvVariableHint) {
    this.rootView = rootView;
    this.btnAnalysis = btnAnalysis;
    this.btnVariable = btnVariable;
    this.btnVariableAnalysis = btnVariableAnalysis;
    this.llytVarialbeAnalysis = llytVarialbeAnalysis;
    this.tvPrint = tvPrint;
    this.tvTip = tvTip;
    this.tvVariableHint = tvVariableHint;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPrintErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout parameters are not resolved against any
    // container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPrintErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout's own root rather than the
    // parent. Attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_print_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPrintErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that was absent. If several are missing, the first one in this order is reported.
    missingId: {
      id = R.id.btn_analysis;
      ToggleButton btnAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnAnalysis == null) {
        break missingId;
      }

      id = R.id.btn_variable;
      ToggleButton btnVariable = ViewBindings.findChildViewById(rootView, id);
      if (btnVariable == null) {
        break missingId;
      }

      id = R.id.btn_variable_analysis;
      ToggleButton btnVariableAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnVariableAnalysis == null) {
        break missingId;
      }

      id = R.id.llyt_varialbe_analysis;
      RoundRelativeLayout llytVarialbeAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llytVarialbeAnalysis == null) {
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

      id = R.id.tv_variable_hint;
      AppCompatTextView tvVariableHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVariableHint == null) {
        break missingId;
      }

      return new DlgPrintErrorBinding((RoundLinearLayout) rootView, btnAnalysis, btnVariable,
          btnVariableAnalysis, llytVarialbeAnalysis, tvPrint, tvTip, tvVariableHint);
    }
    // Turns the numeric id into its resource name for the message, so a missing tv_tip is reported
    // by that name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
