package pl.ixranix.common.web.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import pl.gov.telbelia.zbc.v20090722.ZBRCENValidator;

@Configuration
public class MRPiPSConfiguration {
  
  /**
   * Two validator classes share a simple name, so the bean method names tell them apart.
   */
  @Bean
  public ZBRCENValidator zbrcenValidatorV20090722() {
    return new ZBRCENValidator();
  }

  @Bean
  public pl.gov.telbelia.zbc.v20200306.ZBRCENValidator zbrcenValidatorV20200306() {
    return new pl.gov.telbelia.zbc.v20200306.ZBRCENValidator();
  }
  
}
