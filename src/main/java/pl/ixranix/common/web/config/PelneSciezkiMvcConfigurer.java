package pl.ixranix.common.web.config;

import org.springframework.web.servlet.config.annotation.PathMatchConfigurer;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;
import org.springframework.web.util.UrlPathHelper;

/**
 * The controllers' mappings carry their full paths ({@code /api/...}, {@code /rpc/...}), while the
 * REST DispatcherServlet is mapped to those prefixes: requests are matched on the full path.
 */
public class PelneSciezkiMvcConfigurer implements WebMvcConfigurer {

	@Override
	public void configurePathMatch(PathMatchConfigurer configurer) {
		UrlPathHelper urlPathHelper = new UrlPathHelper();
		// Otherwise the path within the servlet mapping is used, so /api/x would be matched as /x
		// and miss mappings declared as /api/x.
		urlPathHelper.setAlwaysUseFullPath(true);
		configurer.setUrlPathHelper(urlPathHelper);
	}
}
