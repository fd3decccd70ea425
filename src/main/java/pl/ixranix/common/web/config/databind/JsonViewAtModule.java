package pl.ixranix.common.web.config.databind;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.BeanSerializerBuilder;
import com.fasterxml.jackson.databind.ser.BeanSerializerModifier;
import com.fasterxml.jackson.databind.util.NameTransformer;

/**
 * Jackson module that honours {@link JsonViewAt}: when the view a value is written with (the type
 * named by {@code @JsonView}) carries {@code @JsonViewAt}, each property is written or left out by
 * the view given for its place in the value — the entry with the longest property path that is
 * the object's path or leads to it, the empty path standing for the value itself. A view without
 * {@code @JsonViewAt} is applied by Jackson as usual.
 */
public class JsonViewAtModule extends SimpleModule {

    private static final long serialVersionUID = 1L;

    private static final Map<Class<?>, JsonViewAt[]> VIEWS_AT = new ConcurrentHashMap<>();

    public JsonViewAtModule() {
        super("JsonViewAtModule");
        setSerializerModifier(new BeanSerializerModifier() {
            private static final long serialVersionUID = 1L;

            @Override
            public BeanSerializerBuilder updateBuilder(SerializationConfig config, BeanDescription beanDesc,
                    BeanSerializerBuilder builder) {
                List<BeanPropertyWriter> properties = builder.getProperties();
                // This array runs parallel to the properties, index for index, or is null when
                // Jackson built no view filtering. Then each property stands for its own filtered
                // form.
                BeanPropertyWriter[] filtered = builder.getFilteredProperties();
                boolean includeByDefault = config.isEnabled(MapperFeature.DEFAULT_VIEW_INCLUSION);
                BeanPropertyWriter[] viewAware = new BeanPropertyWriter[properties.size()];
                for (int i = 0; i < viewAware.length; i++) {
                    BeanPropertyWriter property = properties.get(i);
                    viewAware[i] = new ViewAtPropertyWriter(property, filtered == null ? property : filtered[i],
                            includeByDefault);
                }
                // Jackson uses the filtered properties only while a view is active, so viewAt
                // always gets a non-null view.
                builder.setFilteredProperties(viewAware);
                return builder;
            }
        });
    }

    /**
     * The view that applies at the given path when writing with the active view; null when the
     * active view carries no {@link JsonViewAt}.
     */
    static Class<?> viewAt(Class<?> activeView, String path) {
        JsonViewAt[] entries = VIEWS_AT.computeIfAbsent(activeView, v -> v.getAnnotationsByType(JsonViewAt.class));
        if (entries.length == 0) {
            return null;
        }
        JsonViewAt best = null;
        for (JsonViewAt entry : entries) {
            String property = entry.property();
            // The match is on whole segments: "wywiady" leads to "wywiady.wywiad" but not to
            // "wywiadyX". With entries "" and "wywiady", path "wywiady.wywiad.x" takes the
            // "wywiady" view.
            boolean leadsHere = property.isEmpty() || path.equals(property) || path.startsWith(property + ".");
            if (leadsHere && (best == null || property.length() > best.property().length())) {
                best = entry;
            }
        }
        // When no entry leads here (no "" entry), the active view itself applies.
        return best == null ? activeView : best.view();
    }

    /** The dotted property path of the object whose properties are being written. */
    static String path(JsonStreamContext context) {
        Deque<String> names = new ArrayDeque<>();
        // Starts at the parent, so the path is the object's own, without the property being
        // written. Array levels add nothing: each element of "wywiady" has path "wywiady".
        for (JsonStreamContext c = context.getParent(); c != null; c = c.getParent()) {
            if (c.inObject() && c.getCurrentName() != null) {
                names.addFirst(c.getCurrentName());
            }
        }
        return String.join(".", names);
    }

    /**
     * Writes a property when the view at the current path shows it; under a view without
     * {@link JsonViewAt}, does what Jackson's own view filtering does ({@code filtered}, null when
     * Jackson leaves the property out).
     */
    static class ViewAtPropertyWriter extends BeanPropertyWriter {

        private static final long serialVersionUID = 1L;

        private final BeanPropertyWriter property;
        private final BeanPropertyWriter filtered;
        private final boolean includeByDefault;

        ViewAtPropertyWriter(BeanPropertyWriter property, BeanPropertyWriter filtered, boolean includeByDefault) {
            super(property);
            this.property = property;
            this.filtered = filtered;
            this.includeByDefault = includeByDefault;
        }

        @Override
        public BeanPropertyWriter rename(NameTransformer transformer) {
            // Renaming keeps the pairing. When filtered was the property itself, the renamed
            // writer stands for both.
            BeanPropertyWriter renamed = property.rename(transformer);
            return new ViewAtPropertyWriter(renamed,
                    filtered == null ? null : filtered == property ? renamed : filtered.rename(transformer),
                    includeByDefault);
        }

        @Override
        public void assignSerializer(com.fasterxml.jackson.databind.JsonSerializer<Object> ser) {
            // Jackson's view-filtered writer wraps this same property, so the serializer reaches
            // both.
            property.assignSerializer(ser);
        }

        @Override
        public void assignNullSerializer(com.fasterxml.jackson.databind.JsonSerializer<Object> nullSer) {
            property.assignNullSerializer(nullSer);
        }

        @Override
        public void serializeAsField(Object bean, JsonGenerator gen, SerializerProvider prov) throws Exception {
            // view is null only under an active view without @JsonViewAt.
            Class<?> view = viewAt(prov.getActiveView(), path(gen.getOutputContext()));
            if (view == null) {
                if (filtered != null) {
                    filtered.serializeAsField(bean, gen, prov);
                }
            } else if (shownIn(view)) {
                property.serializeAsField(bean, gen, prov);
            } else {
                // Leaves the property out, as Jackson's own view filter does.
                property.serializeAsOmittedField(bean, gen, prov);
            }
        }

        @Override
        public void serializeAsElement(Object bean, JsonGenerator gen, SerializerProvider prov) throws Exception {
            Class<?> view = viewAt(prov.getActiveView(), path(gen.getOutputContext()));
            if (view == null) {
                if (filtered != null) {
                    filtered.serializeAsElement(bean, gen, prov);
                } else {
                    // In array form, a property left out still takes its place, so the positions
                    // of the others hold.
                    property.serializeAsPlaceholder(bean, gen, prov);
                }
            } else if (shownIn(view)) {
                property.serializeAsElement(bean, gen, prov);
            } else {
                property.serializeAsPlaceholder(bean, gen, prov);
            }
        }

        private boolean shownIn(Class<?> view) {
            Class<?>[] views = property.getViews();
            // A property without @JsonView follows DEFAULT_VIEW_INCLUSION.
            if (views == null || views.length == 0) {
                return includeByDefault;
            }
            for (Class<?> v : views) {
                // A property is shown under its own view and under every view extending it. With
                // Widok, a Podstawowy property shows under Rozszerzony, not under Id.
                if (v.isAssignableFrom(view)) {
                    return true;
                }
            }
            return false;
        }
    }
}
