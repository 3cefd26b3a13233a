/*
 * Declares one method that receives a CollectionListFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface CollectionListFragment_GeneratedInjector {
  void injectCollectionListFragment(CollectionListFragment collectionListFragment);
}
