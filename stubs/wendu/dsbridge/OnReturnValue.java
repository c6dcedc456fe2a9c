// A small working replacement of DSBridge (wendu.dsbridge) for this project: the page's answer to callHandler.
package wendu.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
