/*
 * Checks how build settles title and content: a title whose content is blank moves into the
 * content and the title becomes null, while a title and content that are both set stay as given. A
 * dialog with items keeps its title and leaves the content null.
 */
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
        DialogBuilder builder = new DialogBuilder(RuntimeEnvironment.getApplication()).title("Delete?").content("  ");
        builder.build();
        assertEquals("Delete?", builder.content);
        assertNull(builder.title);

        builder = new DialogBuilder(RuntimeEnvironment.getApplication()).title("Title").content("Content");
        builder.build();
        assertEquals("Title", builder.title);
        assertEquals("Content", builder.content);

        builder = new DialogBuilder(RuntimeEnvironment.getApplication()).title("Pick one");
        // Items are set straight on the field, which is enough to keep the title from moving into
        // the content.
        builder.items = new CharSequence[]{"Apple"};
        builder.build();
        assertEquals("Pick one", builder.title);
        assertNull(builder.content);
    }
}
