package pl.ixranix.pomost.ws.conf;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;

import java.util.Collections;
import java.util.List;

import org.apache.cxf.jaxrs.client.JAXRSClientFactory;
import org.apache.cxf.jaxrs.client.WebClient;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Scope;

import pl.ixranix.integracja.edoreczenia.cxf.se.v3_0_4.api.SearchEngineApi;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.api.AttachmentsApi;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.api.DraftsApi;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.api.MessagesApi;

/**
 * The REST clients of the outside servers, each at the address its setting names: ZONE
 * ({@code zone.url}), e-TW ({@code etw.url}, its documents resource) and e-Doręczenia (user agent
 * {@code edoreczenia.ua.url}, search engine {@code edoreczenia.se.url}). JSON goes through Jackson
 * with java.time as ISO text.
 * <p>
 * A WebClient keeps the path and headers its users add, so zoneClient and eTWClient are prototypes:
 * every bean that takes one gets its own.
 */
@Configuration
public class KlienciRestConfiguration {

    @Bean
    @Scope("prototype")
    public WebClient zoneClient(@Value("${zone.url}") String adres) {
        // Prototype, as the class comment explains: each user gets its own client and path state.
        return WebClient.create(adres, dostawcy());
    }

    @Bean
    @Scope("prototype")
    public WebClient eTWClient(@Value("${etw.url}") String adres) {
        // The path is appended as text, so etw.url must have no trailing slash. "A" becomes
        // "A/ai/api/v1/etw-documents".
        return WebClient.create(adres + "/ai/api/v1/etw-documents", dostawcy());
    }

    @Bean
    public MessagesApi messagesApi(@Value("${edoreczenia.ua.url}") String adres) {
        // The last argument makes the proxy thread-safe, which lets this singleton be shared by
        // concurrent callers.
        return JAXRSClientFactory.create(adres, MessagesApi.class, dostawcy(), true);
    }

    @Bean
    public DraftsApi draftsApi(@Value("${edoreczenia.ua.url}") String adres) {
        return JAXRSClientFactory.create(adres, DraftsApi.class, dostawcy(), true);
    }

    @Bean
    public AttachmentsApi attachmentsApi(@Value("${edoreczenia.ua.url}") String adres) {
        return JAXRSClientFactory.create(adres, AttachmentsApi.class, dostawcy(), true);
    }

    @Bean
    public SearchEngineApi searchEngineApi(@Value("${edoreczenia.se.url}") String adres) {
        return JAXRSClientFactory.create(adres, SearchEngineApi.class, dostawcy(), true);
    }

    private static List<Object> dostawcy() {
        // A new mapper per client. JavaTimeModule with timestamps off writes java.time values as
        // ISO text rather than numbers. Unknown properties are ignored, so fields added by the
        // server do not break reading.
        ObjectMapper mapper = new ObjectMapper()
                .registerModule(new JavaTimeModule())
                .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // A new, unmodifiable provider list on each call.
        return Collections.singletonList(new JacksonJsonProvider(mapper));
    }
}
