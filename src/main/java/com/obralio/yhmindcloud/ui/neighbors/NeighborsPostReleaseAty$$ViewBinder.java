/*
 * Ties the post-release screen's five views to the activity's fields by resource id and sends
 * clicks on the right-hand title button to onViewClicked. bind looks up each view and casts it to
 * the field's type; the quoted text names the field in the error raised when the layout lacks that
 * id. unbind clears the same five fields so the activity stops holding the views.
 */
package com.obralio.yhmindcloud.ui.neighbors;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class NeighborsPostReleaseAty$$ViewBinder<T extends NeighborsPostReleaseAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // The debouncing listener ignores rapid repeat taps, so a quick double tap on submit reaches
    // onViewClicked once and does not post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.rv_add_problem, "field 'rvAddProblem'");
    target.rvAddProblem = finder.castView(view, R.id.rv_add_problem, "field 'rvAddProblem'");
    view = finder.findRequiredView(source, R.id.rv_tag, "field 'rvTag'");
    target.rvTag = finder.castView(view, R.id.rv_tag, "field 'rvTag'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields set in bind; a field added there must also be cleared here.
    target.tvTitle = null;
    target.tvRight = null;
    target.etContent = null;
    target.rvAddProblem = null;
    target.rvTag = null;
  }
}
