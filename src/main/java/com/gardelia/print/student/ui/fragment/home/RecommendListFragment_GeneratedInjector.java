/*
 * Declares one method that receives a RecommendListFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface RecommendListFragment_GeneratedInjector {
  void injectRecommendListFragment(RecommendListFragment recommendListFragment);
}
