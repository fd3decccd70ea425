package pl.ixranix.pomost.edoreczenia.databind;

import java.util.List;

import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.AbstractJackson2HttpMessageConverter;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Adds {@link EdoreczeniaModule} to the ObjectMapper of the JSON converter that WebRestConfiguration
 * sets up, so addresses for electronic delivery are read and written as plain strings.
 */
public class EdoreczeniaMvcConfigurer implements WebMvcConfigurer {

    /**
     * Spring calls this after the converter list is built, so the module is added to the
     * converters already set up instead of replacing them.
     */
    @Override
    public void extendMessageConverters(List<HttpMessageConverter<?>> converters) {
        for (HttpMessageConverter<?> converter : converters) {
            // Only Jackson converters carry an ObjectMapper. Every one in the list gets the
            // module, and the rest are left alone.
            if (converter instanceof AbstractJackson2HttpMessageConverter) {
                ((AbstractJackson2HttpMessageConverter) converter).getObjectMapper().registerModule(new EdoreczeniaModule());
            }
        }
    }
}
