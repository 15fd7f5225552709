package com.a.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class DialogBuilderTest {

    @Test
    public void aTitleWithNoContentBecomesTheContent() {
        g builder = new g(RuntimeEnvironment.getApplication()).a("Delete?").b("  ");
        builder.a();
        assertEquals("Delete?", builder.h);
        assertNull(builder.b);

        builder = new g(RuntimeEnvironment.getApplication()).a("Title").b("Content");
        builder.a();
        assertEquals("Title", builder.b);
        assertEquals("Content", builder.h);

        builder = new g(RuntimeEnvironment.getApplication()).a("Pick one");
        builder.i = new CharSequence[]{"Apple"};
        builder.a();
        assertEquals("Pick one", builder.b);
        assertNull(builder.h);
    }
}
