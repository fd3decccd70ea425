package pl.ixranix.pomost.zone.api.swiadczenie;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;

import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.UUID;

import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.apache.cxf.jaxrs.client.WebClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.gov.gunb.zone.u_api.pomoc_spoleczna.v1_5.PaczkaŚwiadczeń;

class ZoneApi {

    private static final Logger log = LoggerFactory.getLogger(ZoneApi.class);
    private static final pl.gov.gunb.zone.u_api.pomoc_spoleczna.v1_5.ObjectFactory ZONE_OBJECT_FACTORY = new pl.gov.gunb.zone.u_api.pomoc_spoleczna.v1_5.ObjectFactory();
    private WebClient zoneClient;
    private JAXBContext zoneJaxbContext;

    /**
     * Builds one JAXB context covering both the GML factory and the ZONE factory, so marshal() can
     * write a feature collection that mixes elements from both namespaces. Any failure here
     * propagates out of the constructor.
     */
    ZoneApi(WebClient zoneClient) throws Exception {
        this.zoneClient = zoneClient;
        zoneJaxbContext = JAXBContext.newInstance(net.opengis.gml.v_3_2.ObjectFactory.class, ZONE_OBJECT_FACTORY.getClass());
    }

    WalidatorWystepowaniaPRGResult walidator_wystepowania_w_PRG(WalidatorWystepowaniaPRGParameters parameters) {
        WalidatorWystepowaniaPRGResult result = new WalidatorWystepowaniaPRGResult();
        WebClient zoneClient = klient();
        try (Response zoneServerResponse = zoneClient.
                path("/fmedatastreaming/Uniwersalne_API_data_upload/walidator_wystepowania_w_PRG.fmw").
                query("token", parameters.getToken()).
                query("simc", parameters.getSimc()).
                query("ulic", parameters.getUlic()).
                query("nr", parameters.getNr()).
                get()) {
            result.setResponseStatus(zoneServerResponse.getStatus());
            try {
                // Reads the body through the client's getCollection rather than the Response, and
                // getOnlyElement throws unless exactly one element comes back. That failure,
                // including an empty or multi-element body, is caught below and leaves the
                // response null while the status stays set.
                Collection<? extends WalidatorWystepowaniaPRGResponse> fileSendResponse = zoneClient.getCollection(WalidatorWystepowaniaPRGResponse.class);
                result.setResponse(Iterables.getOnlyElement(fileSendResponse));
            } catch (Throwable t) {
                log.error("{}", t);
                result.setResponse(null);
            }
        } catch (Throwable t) {
            log.error("{}", t);
            result.setThrowable(t);
        }
        return result;
    }

    /**
     * The body is marshalled before the request and kept in the result, so it is available to
     * callers even when the call fails. A marshalling error is thrown as a RuntimeException before
     * the try block and is not captured in the result.
     */
    FileSendResult file_send(PaczkaŚwiadczeń paczka, FileSendParameters parameters) {
        FileSendResult result = FileSendResult.builder().
                requestBody(marshal(paczka)).
                build();
        WebClient zoneClient = klient();
        try (Response zoneServerResponse = zoneClient.
                path("/fmedatastreaming/Uniwersalne_API_data_upload/file_send.fmw").
                header(HttpHeaders.AUTHORIZATION, "fmetoken token=" + parameters.getToken()).
                header(HttpHeaders.CONTENT_TYPE, "application/gml+xml").
                query("user_id", parameters.getUser()).
                query("file_name", parameters.getIdentyfikator().toString() + ".xml").
                query("email_sending", !Strings.isNullOrEmpty(paczka.getRaportEmail()) ? "tak" : "nie").
                post(result.getRequestBody())) {
            result.setResponseStatus(zoneServerResponse.getStatus());
            try {
                Collection<? extends FileSendResponse> fileSendResponse = zoneServerResponse.readEntity(new GenericType<Collection<FileSendResponse>>() { });
                result.setResponse(Iterables.getOnlyElement(fileSendResponse));
            } catch (Throwable t) {
                log.error("{}", t);
                result.setResponse(null);
            }
        } catch (Throwable t) {
            log.error("{}", t);
            result.setThrowable(t);
        }
        return result;
    }

    ReportDownloadResult report_download(ReportDownloadParameters parameters) {
        ReportDownloadResult result = new ReportDownloadResult();
        WebClient zoneClient = klient();
        try (Response zoneServerResponse = zoneClient.
                path("/fmedatastreaming/Uniwersalne_API_data_upload/report_download.fmw").
                header(HttpHeaders.AUTHORIZATION, "fmetoken token=" + parameters.getToken()).
                query("id_sesji", parameters.getSession()).
                query("user_id", parameters.getUser()).
                query("file_name", parameters.getFile()).
                get()) {
            result.setResponseStatus(zoneServerResponse.getStatus());
            try {
                // Unlike the other calls, this one decodes the entity straight from the Response
                // as a single object.
                result.setResponse(zoneServerResponse.readEntity(ReportDownloadResponse.class));
            } catch (Throwable t) {
                log.error("{}", t);
                result.setResponse(null);
            }
        } catch (Throwable t) {
            log.error("{}", t);
            result.setThrowable(t);
        }
        return result;
    }

    /**
     * A fresh copy of the injected client (its address and settings) for one call: path(), query()
     * and header() change a WebClient's state, which would otherwise carry over to the next call of
     * this long-lived instance. The call's follow-up read (getCollection) goes through the same copy.
     */
    private WebClient klient() {
        return WebClient.fromClient(zoneClient);
    }

    /**
     * Uses a new Marshaller on each call, since a marshaller is not required to be thread-safe
     * while the shared context is. Output is formatted UTF-8 XML with the package wrapped in a
     * FeatureCollection element.
     */
    private String marshal(PaczkaŚwiadczeń paczka) {
        try {
            Marshaller jaxbMarshaller = zoneJaxbContext.createMarshaller();
            jaxbMarshaller.setProperty(Marshaller.JAXB_ENCODING, StandardCharsets.UTF_8.name());
            jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            StringWriter sw = new StringWriter();
            jaxbMarshaller.marshal(ZONE_OBJECT_FACTORY.createFeatureCollection(paczka), sw);
            return sw.toString();
        } catch (JAXBException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Getter
    @Setter
    @Builder
    @EqualsAndHashCode
    @ToString
    static class FileSendParameters {

        private UUID identyfikator;
        private String user;
        private String token;
    }

    /**
     * Status, response and throwable are filled only as far as the call got. A non-null status
     * with a null response means the body could not be read as exactly one element.
     */
    @Getter
    @Setter
    @Builder
    @EqualsAndHashCode
    @ToString
    static class FileSendResult {

        private String requestBody;
        private Integer responseStatus;
        private FileSendResponse response;
        private Throwable throwable;
    }

    @Getter
    @Setter
    @Builder
    @EqualsAndHashCode
    @ToString
    static class ReportDownloadParameters {

        private String token;
        private String session;
        private String user;
        private String file;
    }

    @Getter
    @Setter
    @NoArgsConstructor
    @EqualsAndHashCode
    @ToString
    static class ReportDownloadResult {

        private Integer responseStatus;
        private ReportDownloadResponse response;
        private Throwable throwable;
    }

    @Getter
    @Setter
    @Builder
    @EqualsAndHashCode
    @ToString
    public static class WalidatorWystepowaniaPRGParameters {

        private String token;
        private String simc;
        private String ulic;
        private String nr;
    }

    @Getter
    @Setter
    @NoArgsConstructor
    @EqualsAndHashCode
    @ToString
    static class WalidatorWystepowaniaPRGResult {

        private Integer responseStatus;
        private WalidatorWystepowaniaPRGResponse response;
        private Throwable throwable;
    }

    @Getter
    @Setter
    @NoArgsConstructor
    @EqualsAndHashCode
    @ToString
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    static class FileSendResponse {

        private String sessionId;
        private String userId;
        private String fileName;
        private String reportLink;
        private String fileBody;
    }

    @Getter
    @Setter
    @NoArgsConstructor
    @EqualsAndHashCode
    @ToString
    public static class ReportDownloadResponse {

        private String id;
        private String status;
        private String process;
        private String reason;
    }

    @Getter
    @Setter
    @NoArgsConstructor
    @EqualsAndHashCode
    @ToString
    static class WalidatorWystepowaniaPRGResponse {

        private String status;
        private String simc;
        private String ulic;
        private String nr;
    }
}
