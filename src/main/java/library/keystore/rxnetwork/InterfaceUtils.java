/*
 * Static registry of six callback slots that lets parts of the app signal each other without
 * holding direct references. Each slot is a public static field with its own single-method
 * interface, a setter and a trigger. A setter replaces whatever listener was stored before, so
 * only the most recent registration is notified. A trigger forwards its int argument to that
 * listener, or does nothing when the slot is null.
 */
package library.keystore.rxnetwork;

/**
 * 接口管理
 */
public class InterfaceUtils {

    public interface WxListeners{
        void connect(int initsdss);
    }
    /**
     * Public and static, so it can also be assigned directly. The stored object stays reachable
     * until it is replaced, for example by passing null to setWxListeners.
     */
    public static WxListeners wxListeners;

    public static void setWxListeners(WxListeners wxListenerss) {
        wxListeners = wxListenerss;
    }

    /**
     * The listener runs synchronously on the caller's thread; with no listener registered, the
     * value is dropped, not queued.
     */
    public static void toSends(int initsdss) {
        if (wxListeners != null) {
            wxListeners.connect(initsdss);
        }
    }

    public interface AlyListeners{
        void connectAly(int initsdss);
    }
    public static AlyListeners alyListeners;

    public static void setAlyListeners(AlyListeners alyListeners) {
        InterfaceUtils.alyListeners = alyListeners;
    }

    public static void toSendsAly(int initsdss) {
        if (alyListeners != null) {
            alyListeners.connectAly(initsdss);
        }
    }

    public interface ActiveListeners{
        void refresh(int position);
    }
    public static ActiveListeners activeListeners;

    public static void setActiveListeners(ActiveListeners activeListeners) {
        InterfaceUtils.activeListeners = activeListeners;
    }

    public static void toRefesh(int position) {
        if (activeListeners != null) {
            activeListeners.refresh(position);
        }
    }

    /**
     * ActiveListeners, ActiveListenersUn, ActiveListenersHave and ActiveListenersIng share the
     * same refresh(int) shape but are separate types with separate slots. One object can implement
     * several of them and be notified by each trigger independently.
     */
    public interface ActiveListenersUn{
        void refresh(int position);
    }
    public static ActiveListenersUn activeListenersUn;

    public static void setActiveListenersUn(ActiveListenersUn activeListenersUn) {
        InterfaceUtils.activeListenersUn = activeListenersUn;
    }

    public static void toRefeshUn(int position) {
        if (activeListenersUn != null) {
            activeListenersUn.refresh(position);
        }
    }

    public interface ActiveListenersHave{
        void refresh(int position);
    }
    public static ActiveListenersHave activeListenersHave;

    public static void setActiveListenersHave(ActiveListenersHave activeListenersHave) {
        InterfaceUtils.activeListenersHave = activeListenersHave;
    }

    public static void toRefeshHave(int position) {
        if (activeListenersHave != null) {
            activeListenersHave.refresh(position);
        }
    }

    public interface ActiveListenersIng{
        void refresh(int position);
    }
    public static ActiveListenersIng activeListenersIng;

    public static void setActiveListenersIng(ActiveListenersIng activeListenersIng) {
        InterfaceUtils.activeListenersIng = activeListenersIng;
    }

    public static void toRefeshIng(int position) {
        if (activeListenersIng != null) {
            activeListenersIng.refresh(position);
        }
    }

}
