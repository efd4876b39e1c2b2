/*
 * Exercises two copies of ReflectionUtils, the one in demo.utils and the one in
 * demo.adchannel.utils, against a small nested class with private static and instance members.
 * Both copies are checked for writing and reading private fields, reading a static field, calling
 * a private method, and the exceptions they let through. Child declares nothing of its own, so it
 * shows that a plain lookup by name finds only fields declared on the object's own class, while
 * the overload that takes a class reaches inherited ones.
 */
package demo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationTargetException;

import org.junit.Test;

/** Both copies of ReflectionUtils on private members. */
public class ReflectionUtilsTest {
    static class Target {
        private static String name = "target";
        private int count = 1;

        private int times(int factor) {
            // A negative factor throws inside the invoked method, which gives the tests a failure
            // that starts in the target code itself.
            if (factor < 0) {
                throw new IllegalArgumentException("negative");
            }
            return count * factor;
        }
    }

    static class Child extends Target {
    }

    @Test
    public void gameCopyReadsWritesAndInvokes() throws Exception {
        Target t = new Target();
        ReflectionUtils.setPrivateField(t, "count", 3);
        assertEquals(3, ReflectionUtils.getPrivateField(t, "count"));
        assertEquals(1, ReflectionUtils.getPrivateField(new Child(), Target.class, "count"));
        assertEquals("target", ReflectionUtils.getStaticPrivateField(Target.class, "name"));
        // count was set to 3, so times(2) returns 3 * 2 = 6, boxed to Integer for the comparison.
        assertEquals(6, ReflectionUtils.invokePrivateMethod(t, "times", new Class[] {int.class}, 2));
        try {
            ReflectionUtils.getPrivateField(new Child(), "count");
            fail("inherited fields need the declaring class");
        } catch (NoSuchFieldException expected) {
        }
        try {
            ReflectionUtils.invokePrivateMethod(t, "missing", new Class[0]);
            fail();
        } catch (NoSuchMethodException expected) {
        }
    }

    @Test
    public void adChannelCopyReadsWritesAndInvokes() throws Exception {
        Target t = new Target();
        Child c = new Child();
        demo.adchannel.utils.ReflectionUtils.setPrivateField(t, "count", 4);
        assertEquals(4, demo.adchannel.utils.ReflectionUtils.getPrivateField(t, "count"));
        assertEquals(1, demo.adchannel.utils.ReflectionUtils.getPrivateField(c, Target.class, "count"));
        assertEquals("target", demo.adchannel.utils.ReflectionUtils.getStaticPrivateField(Target.class, "name"));
        // count is 4 here, so times(2) gives 8.
        assertEquals(8, demo.adchannel.utils.ReflectionUtils.invokePrivateMethod(t, "times", new Class[] {int.class}, 2));
        try {
            demo.adchannel.utils.ReflectionUtils.setPrivateField(c, "count", 2);
            fail("inherited fields need the declaring class");
        } catch (NoSuchFieldException expected) {
        }
        // An exception thrown by the target method comes back wrapped in
        // InvocationTargetException, as Method.invoke wraps it, and its cause keeps the original
        // message.
        try {
            demo.adchannel.utils.ReflectionUtils.invokePrivateMethod(t, "times", new Class[] {int.class}, -1);
            fail();
        } catch (InvocationTargetException expected) {
            assertEquals("negative", expected.getCause().getMessage());
        }
    }
}
