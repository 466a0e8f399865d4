/*
 * Returns an ItemBinder, typed so callers get back the concrete binder class.
 */
package app.ui.adapter;

public interface ViewHolderProvider<VH extends ItemBinder> {
      VH getHolder();
}
