// A small working replacement of DSBridge (wendu.dsbridge) for this project: answers a page's call.
package wendu.dsbridge;

public interface CompletionHandler<T> {

    /** Sends the result to the page and ends the call. */
    void complete(T retValue);

    void complete();

    /** Sends a partial result; the call stays open. */
    void setProgressData(T value);
}
