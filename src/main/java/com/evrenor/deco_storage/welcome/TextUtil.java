/*
 * Builds the two chat components, each a translated prefix with a separately styled literal
 * appended through method_10852.
 */
package com.evrenor.deco_storage.welcome;

import net.minecraft.class_124;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2583;

public class TextUtil {
    public static class_2561 getWelcomeMessage() {
return class_2561.method_43471("message.deco_storage.welcome_prefix")
        .method_10852(class_2561.method_43470("Decorative Storage").method_10862(class_2583.field_24360.method_10977(class_124.field_1065)))
        .method_10852(class_2561.method_43470("! \ud83c\udf89"));
    }

    public static class_2561 getSupportMessage() {
        return class_2561.method_43471("message.deco_storage.support_prefix")
                .method_10852(class_2561.method_43470("https://www.patreon.com/example_creator")
                        .method_10862(class_2583.field_24360
                                .method_10977(class_124.field_1054)
                                .method_30938(true)
                                .method_10958(new class_2558(class_2558.class_2559.field_11749, "https://www.patreon.com/example_creator"))));
    }
}
