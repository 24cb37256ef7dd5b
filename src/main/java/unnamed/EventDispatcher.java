package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class EventDispatcher extends kp {

    /** A mode, which specifies the behavior of the class. */
    public final int mode;

    /** The listeners, loader or weak owner reference the events go to, depending on the mode. */
    public final Object target;

    public EventDispatcher(List<kp> listeners) {
        this.mode = 0;
        this.target = new ArrayList();
        for (kp listener : listeners) {
            if (!(listener instanceof mp)) {
                ((ArrayList<kp>) this.target).add(listener);
            }
        }
    }

    @Override
    public void a(int sessionId) {
        if (mode != 0) {
            return;
        }
        for (kp listener : (ArrayList<kp>) this.target) {
            listener.a(sessionId);
        }
    }

    @Override
    public void b(int sessionId, wp data) {
        switch (mode) {
            case 0:
                for (kp listener : (ArrayList<kp>) target) {
                    listener.b(sessionId, data);
                }
                break;
            case 2:
                xv1 dataLoader = ((xv1) target);
                synchronized (dataLoader.a) {
                    if (!dataLoader.e) {
                        dataLoader.A.put(data.e(), new xp(data));
                        dataLoader.e();
                    }
                }
                break;
            case 3:
                WeakReference<bj3> reference = (WeakReference<bj3>) target;
                bj3 parentstatemachine = reference.get();
                if (parentstatemachine != null) {
                    HashSet<gd3> activemanagers = (HashSet<gd3>) parentstatemachine.a;
                    for(gd3 manager : activemanagers) {
                        yr2 context = manager.p;
                        for (kp listener : (List<kp>) context.g.d) {
                            listener.b(sessionId, new a03(data, -1L, context.g.e));
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void c(int sessionId, w91 message) {
        if (mode != 0) {
            return;
        }
        for (kp listener : (ArrayList<kp>) this.target) {
            listener.c(sessionId, message);
        }
    }

    @Override
    public void d(int sessionId, int state) {
        switch (mode) {
            case 0:
                for (kp listener : (ArrayList<kp>) target) {
                    listener.d(sessionId, state);
                }
                break;
            case 1:
                rq1.Q().execute(new z5(this, state, 5));
                break;
        }
    }

    @Override
    public void e(int sessionId) {
        if (mode == 0) {
            for (kp listener : (ArrayList<kp>) target) {
                listener.e(sessionId);
            }
        } else if (mode == 1) {
            rq1.Q().execute(new c9(this, 10));
        }
    }

    public EventDispatcher(bj3 owner) {
        this.mode = 3;
        this.target = new WeakReference<>(owner);
    }

    public EventDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

}
