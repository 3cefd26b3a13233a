/*
 * Binds the item_card_result layout, a RelativeLayout root with a RoundTextView and two
 * AppCompatTextViews, to typed fields. The inflate overloads inflate the layout and hand its root
 * to bind; bind finds tv_answer, tv_bg and tv_num in turn and throws with the first missing ID's
 * name.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundTextView;

public final class ItemCardResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout rrlyBg;

  @NonNull
  public final RoundTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvBg;

  @NonNull
  public final AppCompatTextView tvNum;

  private ItemCardResultBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rrlyBg,
      @NonNull RoundTextView tvAnswer, @NonNull AppCompatTextView tvBg,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.rrlyBg = rrlyBg;
    this.tvAnswer = tvAnswer;
    this.tvBg = tvBg;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the root pick up the parent's layout parameters;
    // addView then attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast comes before any id is assigned; this is allowed because it never breaks
      // out, so every path to the throw below has id set by a failed lookup.
      RelativeLayout rrlyBg = (RelativeLayout) rootView;

      id = R.id.tv_answer;
      RoundTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      AppCompatTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemCardResultBinding((RelativeLayout) rootView, rrlyBg, tvAnswer, tvBg, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
