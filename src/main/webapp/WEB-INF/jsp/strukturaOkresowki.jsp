<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Struktura osób z zasiłkiem okresowym</h2>
<p>Komórki z prefiksem 1_ dotyczą gospodarstw jednoosobowych, 2_ wieloosobowych.</p>
<c:set var="tabelka" value="${sessionScope.mapa}"/>
<%@ include file="/WEB-INF/jsp/sprawozdanie_wspolne.jspf" %>
<%@ include file="/WEB-INF/jsp/wydrukiZbiorcze_powrot.jspf" %>
