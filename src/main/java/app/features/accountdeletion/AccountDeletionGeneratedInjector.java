/*
 * Lets a component inject an AccountDeletionFragment. HiltBaseFragment casts its generated
 * component to this interface.
 */
package app.features.accountdeletion;

import com.solvefen.mobile.android.features.main.accountDeletion.AccountDeletionFragment;

public interface AccountDeletionGeneratedInjector {
  void injectFragment(AccountDeletionFragment fragment);
}
