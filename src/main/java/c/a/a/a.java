package c.a.a;

import android.os.IInterface;

// The custom tabs callback's Binder interface
public interface a extends IInterface {
}
