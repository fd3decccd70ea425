package pl.ixranix.common.web.config;

import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.util.List;

import org.springframework.beans.factory.FactoryBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.format.support.FormattingConversionService;
import org.springframework.format.support.FormattingConversionServiceFactoryBean;
import org.springframework.http.converter.ByteArrayHttpMessageConverter;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Spring MVC configuration that adds the byte-array and JSON message converters and exposes a
 * formatting conversion service.
 */
@Configuration
@EnableWebMvc

public class WebRestConfiguration implements WebMvcConfigurer {

  /**
   * Adding converters here replaces Spring's defaults, so only these two are used; byte arrays are
   * tried before JSON.
   */
  public void configureMessageConverters(List<HttpMessageConverter<?>> converters) {

    converters.add(new ByteArrayHttpMessageConverter());
    // Dates are written as ISO text instead of numeric timestamps, and the JavaTimeModule is
    // needed for java.time types.
    converters.add(
        new MappingJackson2HttpMessageConverter(new Jackson2ObjectMapperBuilder().featuresToDisable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS).modulesToInstall(JavaTimeModule.class).build())
    );
  }

  /**
   * The bean is named "conversionService" so it takes the place of the default conversion service
   * bean of that name.
   */
  @Bean(name = "conversionService")
  public FactoryBean<FormattingConversionService> conversionService() {
    return new FormattingConversionServiceFactoryBean();
  }
}
