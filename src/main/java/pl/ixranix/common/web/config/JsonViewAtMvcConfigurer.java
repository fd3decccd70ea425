package pl.ixranix.common.web.config;

import java.util.List;

import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.AbstractJackson2HttpMessageConverter;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.JsonViewAtModule;

/**
 * Adds {@link JsonViewAtModule} to the ObjectMapper of the JSON converter that
 * {@link WebRestConfiguration} sets up, so the views named per property path by {@link JsonViewAt}
 * apply to the controllers' responses.
 */
public class JsonViewAtMvcConfigurer implements WebMvcConfigurer {

	@Override
	public void extendMessageConverters(List<HttpMessageConverter<?>> converters) {
		// Runs after the converters are set up, so each converter already has its ObjectMapper.
		for (HttpMessageConverter<?> converter : converters) {
			// The test is on the shared base class, so every Jackson-based converter in the list
			// gets the module, not only the JSON one.
			if (converter instanceof AbstractJackson2HttpMessageConverter) {
				((AbstractJackson2HttpMessageConverter) converter).getObjectMapper().registerModule(new JsonViewAtModule());
			}
		}
	}
}
