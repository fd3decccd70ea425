<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Dziecko przyjmowane do rodziny zastępczej</h2>
<%@ include file="/WEB-INF/jsp/klient_rz.jspf" %>
<p>Dziecko dodaje się do rodziny jako nowego członka rodziny albo jako osobę już zapisaną.</p>
<c:if test="${not empty idRz}"><p><a href="<c:url value="/prepareAddEditKlient.do?reqCode=prepareAddKlient&typ=czlonek&idRodziny=${idRz}"/>">Dodaj dziecko jako członka rodziny</a>
 | <html:link action="/czlonkowieRodziny?reqCode=prepareDodawanieIstniejacejOsoby">Dodaj osobę już zapisaną</html:link></p></c:if>
