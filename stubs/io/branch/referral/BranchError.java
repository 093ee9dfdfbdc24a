// Stand-in for Branch's BranchError (io.branch.sdk.android:library): only its type is used; the stand-in never fails.
package io.branch.referral;

public final class BranchError {
    private BranchError() {
    }
}
