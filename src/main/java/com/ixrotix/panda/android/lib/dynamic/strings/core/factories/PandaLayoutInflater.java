/*
 * LayoutInflater that passes every inflated view through one shared PandaViewProcess. It wraps any
 * Factory or Factory2 set on it. Before the first inflate, if the context is itself a Factory2, it
 * uses reflection to install a private factory that wraps that context. Views with dotted class
 * names that no factory produced are built here: newer platforms use a clone bound to the view's
 * context, and older ones briefly swap the inflater's constructor argument. Clones keep the same
 * wrapping because cloneInContext builds another PandaLayoutInflater from this one.
 */
package com.ixrotix.panda.android.lib.dynamic.strings.core.factories;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.dynamic.strings.core.PandaViewProcess;
import com.ixrotix.panda.android.lib.dynamic.strings.exceptions.ExceptionManager;
import com.ixrotix.panda.android.lib.dynamic.strings.utils.ReflectionUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.xmlpull.v1.XmlPullParser;

@SuppressLint("RestrictedApi")
public class PandaLayoutInflater extends LayoutInflater implements IPandaActivityFactory {
    /**
     * Packages tried for bare tag names before falling back to the framework's default lookup.
     */
    private static final String[] sClassPrefixList =
            {"android.widget.", "android.webkit."};

    /**
     * Set after the first inflate whether or not the private factory was installed, so the
     * reflection runs at most once per instance.
     */
    private boolean isSetPrivateFactory = false;
    /**
     * Cached reflective handle to LayoutInflater's mConstructorArgs, looked up lazily on the first
     * pre-Q custom view creation.
     */
    private Field constructorArgs = null;
    /**
     * True on SDK above 28 or on a single-letter preview codename from Q to Z; it decides which
     * creation path createCustomViewInternal takes.
     */
    private boolean isLastQ = false;

    private final PandaViewProcess pandaViewProcess = new PandaViewProcess();

    @SuppressLint("ObsoleteSdkInt")
    public PandaLayoutInflater(LayoutInflater original, Context newContext, boolean cloned) {
        super(original, newContext);
        if (Build.VERSION.SDK_INT > 28 || (Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'Q' && Build.VERSION.CODENAME.charAt(0) <= 'Z')) {
            isLastQ = true;
        }
        // Runs after super so that the factories copied from original are visible to getFactory
        // and getFactory2.
        setUpLayoutFactories(cloned);
    }

    @Override
    public LayoutInflater cloneInContext(Context newContext) {
        return new PandaLayoutInflater(this, newContext, true);
    }

    @Override
    public View inflate(XmlPullParser parser, @Nullable ViewGroup root, boolean attachToRoot) {

        setPrivateFactoryInternal();
        return super.inflate(parser, root, attachToRoot);
    }

    private void setUpLayoutFactories(boolean cloned) {
        // A fresh inflater passes any inherited plain factory back through the overridden setters
        // so that it gets wrapped. A clone is made from a PandaLayoutInflater whose factories are
        // already wrappers, so it skips this step.
        if (!cloned) {
            if (getFactory2() != null && !(getFactory2() instanceof WrapperFactory2)) {
                setFactory2(getFactory2());
            }
            if (getFactory() != null && !(getFactory() instanceof WrapperFactory)) {
                setFactory(getFactory());
            }
        }
    }

    @Override
    public void setFactory(LayoutInflater.Factory factory) {
        // An existing wrapper is passed through unchanged, so a view is never processed twice by
        // nested wrappers.
        if (!(factory instanceof WrapperFactory)) {
            super.setFactory(new WrapperFactory(factory, pandaViewProcess));
        } else {
            super.setFactory(factory);
        }
    }

    /**
     * Only fills in a missing view: a non-null view, or a name with no dot, is returned unchanged.
     * Example: a null view named "com.example.Foo" is created here, while "TextView" is left to
     * onCreateView.
     */
    private View createCustomViewInternal(View view, String name, Context viewContext,
                                          AttributeSet attrs) {
        View createView = view;
        if (createView == null && name.indexOf('.') > -1) {
            // Uses a clone bound to viewContext so the new view is constructed with that context
            // instead of this inflater's own.
            if (isLastQ) {
                try {
                    createView = cloneInContext(viewContext).createView(name, null, attrs);
                } catch (Exception e) {
                    e.printStackTrace();
                    ExceptionManager.INSTANCE.logException(e);
                }
            } else {
                // On the older path the constructor context sits in mConstructorArgs[0]. It is
                // swapped for viewContext and restored in finally, because leaving it swapped
                // would give later views the wrong context.
                if (constructorArgs == null) {
                    constructorArgs = ReflectionUtils.getField(LayoutInflater.class, "mConstructorArgs");
                }
                Object lastContext = null;
                Object[] mConstructorArgs = (Object[]) ReflectionUtils.getValue(constructorArgs, this);
                if (mConstructorArgs != null) {
                    lastContext = mConstructorArgs[0];
                    mConstructorArgs[0] = viewContext;
                    ReflectionUtils.setValue(constructorArgs, this, mConstructorArgs);
                } else {
                    // Without the field value no context swap is possible, so the still-null view
                    // is returned.
                    return createView;
                }
                try {
                    createView = createView(name, null, attrs);
                } catch (Exception e) {
                    // A creation failure is printed and leaves createView null; the finally block
                    // still restores the saved context.
                    e.printStackTrace();
                } finally {
                    mConstructorArgs[0] = lastContext;
                    ReflectionUtils.setValue(constructorArgs, this, mConstructorArgs);
                }
            }
        }
        return createView;
    }

    @Override
    public void setFactory2(Factory2 factory2) {
        if (!(factory2 instanceof WrapperFactory2)) {
            super.setFactory2(new WrapperFactory2(factory2, this, pandaViewProcess));
        } else {
            super.setFactory2(factory2);
        }
    }

    /**
     * Called from inflate rather than the constructor. If the context is not a Factory2, or the
     * hidden setPrivateFactory method is not found, nothing is installed but the flag is still
     * set.
     */
    private void setPrivateFactoryInternal() {
        if (isSetPrivateFactory) {
            return;
        }
        if (!(getContext() instanceof Factory2)) {
            isSetPrivateFactory = true;
            return;
        }
        Method m = ReflectionUtils.getMethod(LayoutInflater.class, "setPrivateFactory");
        if (m != null) {
            Object[] args = new Object[1];
            // The private wrapper delegates to the context first, then adds custom-view creation,
            // then processing.
            args[0] = new PrivateWrapperFactory2((Factory2) getContext(), this, pandaViewProcess);
            ReflectionUtils.invokeMethod(this, m, args);
        }
        isSetPrivateFactory = true;
    }

    @Override
    public View onActivityCreateView(View parent, @Nullable View view, String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        View createView = createCustomViewInternal(view, name, context, attrs);
        return pandaViewProcess.processView(createView, context, attrs);
    }

    @Override
    protected View onCreateView(String name, @NonNull AttributeSet attrs) throws ClassNotFoundException {
        View view = null;
        // The loop does not stop at a match. A later prefix that fails throws before assigning, so
        // an earlier successful view is kept; a later success would replace it.
        for (String prefix : sClassPrefixList) {
            try {
                view = createView(name, prefix, attrs);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Both prefixes failed, so the framework's default lookup is used, and its
        // ClassNotFoundException reaches the caller.
        if (view == null) {
            view = super.onCreateView(name, attrs);
        }
        // Processed with the view's own context, since this overload receives no context.
        return pandaViewProcess.processView(view, view.getContext(), attrs);
    }

    @Override
    protected View onCreateView(View parent, String name, @NonNull AttributeSet attrs) throws ClassNotFoundException {
        View view = super.onCreateView(parent, name, attrs);
        return pandaViewProcess.processView(view, view.getContext(), attrs);
    }

    /**
     * Delegates creation to the wrapped factory and post-processes whatever it returns, including
     * null.
     */
    private static class WrapperFactory2 implements LayoutInflater.Factory2 {

        protected final LayoutInflater.Factory2 factory2;
        protected final PandaViewProcess viewProcess;
        protected final PandaLayoutInflater layoutInflater;

        public WrapperFactory2(LayoutInflater.Factory2 factory2,
                               PandaLayoutInflater inflater, PandaViewProcess pandaViewProcess) {
            super();
            this.factory2 = factory2;
            this.viewProcess = pandaViewProcess;
            this.layoutInflater = inflater;
        }

        /**
         * The parent-less call is forwarded with a null parent so both paths share one
         * implementation.
         */
        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }

        @Override
        public View onCreateView(View parent, String name, Context context,
                                 AttributeSet attrs) {
            View view = factory2.onCreateView(parent, name, context, attrs);
            return viewProcess.processView(view, context, attrs);
        }
    }

    /**
     * Adds the dotted-name creation step between delegation and processing, so names the context's
     * factory does not handle are still built.
     */
    private static class PrivateWrapperFactory2 extends WrapperFactory2 {

        public PrivateWrapperFactory2(LayoutInflater.Factory2 factory2, PandaLayoutInflater inflater, PandaViewProcess pandaViewProcess) {
            super(factory2, inflater, pandaViewProcess);
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            View view = factory2.onCreateView(parent, name, context, attrs);

            view = layoutInflater.createCustomViewInternal(view, name, context, attrs);

            return viewProcess.processView(view, context, attrs);
        }
    }

    /**
     * Wrapper for the older Factory interface, with the same delegate-then-process behaviour but
     * no parent view.
     */
    private static class WrapperFactory implements LayoutInflater.Factory {

        private final LayoutInflater.Factory factory;
        private final PandaViewProcess viewProcess;

        public WrapperFactory(LayoutInflater.Factory factory,
                              PandaViewProcess pandaViewProcess) {
            super();
            this.factory = factory;
            this.viewProcess = pandaViewProcess;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            View view = factory.onCreateView(name, context, attrs);
            return viewProcess.processView(view, context, attrs);
        }
    }

}
