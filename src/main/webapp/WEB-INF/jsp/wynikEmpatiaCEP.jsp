<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Dane z Centralnej Ewidencji Pojazdów</h2>
<%@ include file="/WEB-INF/jsp/empatia_komunikat.jspf" %>
<p>Liczba wyników: <c:out value="${ODP_CEP_LICZBA}"/>, pojazdy w odpowiedzi: <c:out value="${fn:length(ODP_CEP_P)}"/></p>
