// Stand-in for androidx.viewbinding (not served by any registry the project reaches): the
// interface that the project's binding classes implement, written from their use of it.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
