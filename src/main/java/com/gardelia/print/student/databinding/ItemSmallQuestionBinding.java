/*
 * Wraps item_small_question: a LinearLayoutCompat root, also exposed as llytItem, that holds two
 * image views and two RoundTextViews. inflate produces the tree, and bind collects the children by
 * ID in the order img_cha, img_variable, tv_name, tv_num. bind aborts at the first view not found
 * with a NullPointerException naming it. Callers read the public final fields directly; the
 * binding holds no other state.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundTextView;

public final class ItemSmallQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgCha;

  @NonNull
  public final AppCompatImageView imgVariable;

  @NonNull
  public final LinearLayoutCompat llytItem;

  @NonNull
  public final RoundTextView tvName;

  @NonNull
  public final RoundTextView tvNum;

  private ItemSmallQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgCha, @NonNull AppCompatImageView imgVariable,
      @NonNull LinearLayoutCompat llytItem, @NonNull RoundTextView tvName,
      @NonNull RoundTextView tvNum) {
    this.rootView = rootView;
    this.imgCha = imgCha;
    this.imgVariable = imgVariable;
    this.llytItem = llytItem;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. It is attached below only when attachToParent is
    // true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_small_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break out of this block it identifies the
    // failing view. For example, a missing tv_num leaves id at R.id.tv_num.
    missingId: {
      id = R.id.img_cha;
      AppCompatImageView imgCha = ViewBindings.findChildViewById(rootView, id);
      if (imgCha == null) {
        break missingId;
      }

      id = R.id.img_variable;
      AppCompatImageView imgVariable = ViewBindings.findChildViewById(rootView, id);
      if (imgVariable == null) {
        break missingId;
      }

      // This cast sits between lookups. When both image views exist but the root is not a
      // LinearLayoutCompat, it throws ClassCastException before tv_name is checked.
      LinearLayoutCompat llytItem = (LinearLayoutCompat) rootView;

      id = R.id.tv_name;
      RoundTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RoundTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemSmallQuestionBinding((LinearLayoutCompat) rootView, imgCha, imgVariable,
          llytItem, tvName, tvNum);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
