/*
 * One-argument callback for the account-info screen whose action depends on switchId. With id 0 it
 * reads the argument as a Boolean and shows or hides the progress dialog; with any other id it
 * ignores the argument's value and reloads the account info. Every path returns the unit value.
 */
package app.ui;

import app.dialogs.CollectionUtils;
import com.velbevel.devplayer.activities.AccountInfoActivity;
import com.google.android.material.internal.k_2;

public final class AccountInfoProgressHandler extends sc.j_2 implements rc.l_2 {
    public final int switchId;
    public final AccountInfoActivity activity;

    public AccountInfoProgressHandler(AccountInfoActivity accountInfoActivity, int i) {
        super(1);
        this.switchId = i;
        this.activity = accountInfoActivity;
    }

    @Override
    public final Object b(Object obj) {
        kotlin.Unit unit = gc.j_2.a;
        AccountInfoActivity accountInfoActivity = this.activity;
        // The outer switch and each inner switch test the same field, so only the inner case that
        // matches the outer one can run: id 0 reaches the progress branch and any other id reaches
        // the reload branch.
        switch (this.switchId) {
            case 0:
                // The cast runs for every id, so even the reload path needs a Boolean or null
                // argument; an argument of any other type throws ClassCastException.
                Boolean isProgressbarShow = (Boolean) obj;
                switch (this.switchId) {
                    case 0:
                        k_2.n(isProgressbarShow, "isProgressbarShow");
                        if (isProgressbarShow.booleanValue()) {
                            // Showing the dialog needs the activity as its context, while hiding
                            // it takes no argument.
                            CollectionUtils.showProgressDialog(accountInfoActivity);
                        } else {
                            CollectionUtils.hideProgressDialog();
                        }
                        return unit;
                    default:
                        int i = AccountInfoActivity.defaultIndex;
                        accountInfoActivity.loadAccountInfo();
                        return unit;
                }
            default:
                Boolean isProgressbarShow2 = (Boolean) obj;
                switch (this.switchId) {
                    case 0:
                        k_2.n(isProgressbarShow2, "isProgressbarShow");
                        if (isProgressbarShow2.booleanValue()) {
                            CollectionUtils.showProgressDialog(accountInfoActivity);
                        } else {
                            CollectionUtils.hideProgressDialog();
                        }
                        return unit;
                    default:
                        int i2 = AccountInfoActivity.defaultIndex;
                        accountInfoActivity.loadAccountInfo();
                        return unit;
                }
        }
    }
}
