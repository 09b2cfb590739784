/*
 * Wires the views of an inflated layout into the fields of a SupervisionEvaluationAty target
 * through ButterKnife's Finder, and clears them again. bind looks up each view by id as a required
 * view and casts it into the matching field. For tv_right and btn_ok it also attaches a click
 * listener that forwards to the target's onViewClicked. unbind nulls the same eight fields, so a
 * field added to bind should also be cleared there.
 */
package com.obralio.yhmindcloud.ui.index.evaluate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.tab.FlowTagLayout;

public class SupervisionEvaluationAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.index.evaluate.SupervisionEvaluationAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is missing from source, so the
    // layout must contain every id looked up here.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, which keeps quick double taps from firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ftl_type, "field 'ftlType'");
    target.ftlType = finder.castView(view, R.id.ftl_type, "field 'ftlType'");
    view = finder.findRequiredView(source, R.id.ftl_section, "field 'ftlSection'");
    target.ftlSection = finder.castView(view, R.id.ftl_section, "field 'ftlSection'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.rv_add_problem, "field 'rvAddProblem'");
    target.rvAddProblem = finder.castView(view, R.id.rv_add_problem, "field 'rvAddProblem'");
    // btnOk shares the onViewClicked handler with tvRight; the handler tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped here; the click listeners stay attached to the views.
    target.tvTitle = null;
    target.tvRight = null;
    target.tvName = null;
    target.ftlType = null;
    target.ftlSection = null;
    target.etContent = null;
    target.rvAddProblem = null;
    target.btnOk = null;
  }
}
