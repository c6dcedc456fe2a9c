// A small working replacement of LoadSir (com.kingja.loadsir) for this project: changes a status view's content.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
