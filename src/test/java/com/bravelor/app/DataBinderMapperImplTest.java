/*
 * Inflates every layout listed in the DataBinderMapperImpl's layoutIdMap under the app theme and
 * uses reflection to check that each generated binding claims its root and holds every view it
 * declares.
 */
package com.bravelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * Inflates each layout of the app's mapper through DataBindingUtil: its binding must hold every view
     * it declares, and every view its id map names must be in the layout.
     */
    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        // The app theme lets theme attributes in the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        SparseIntArray layouts = DataBinderMapperImpl.layoutIdMap;
        for (int i = 0; i < layouts.size(); i++) {
            int layoutId = layouts.keyAt(i);
            // The layout's resource name prefixes each failure message, so a failing layout is
            // named.
            String name = inflater.getContext().getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertNotNull(name, binding);
            View root = binding.getRoot();
            // The binding clears the tag that data-binding layouts put on their root, so a tag
            // left there means the binding did not take the root.
            assertNull(name + " keeps its layout tag", root.getTag());
            assertEquals(name, binding, DataBindingUtil.getBinding(root));
            // Walks from the generated class up to ViewDataBinding, so view fields declared on
            // both the generated class and its layout's base class are checked.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    } else if (Modifier.isStatic(field.getModifiers()) && field.getType() == SparseIntArray.class) {
                        SparseIntArray ids = (SparseIntArray) field.get(null);
                        for (int j = 0; j < ids.size(); j++) {
                            assertNotNull(name + " has " + inflater.getContext().getResources().getResourceEntryName(ids.keyAt(j)),
                                    root.findViewById(ids.keyAt(j)));
                        }
                    }
                }
            }
        }
    }
}
