<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wywiad środowiskowy - część VIII (osoba usamodzielniana)</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<c:if test="${not empty requestScope.osobaInfo}"><p>Osoba: <c:out value="${requestScope.osobaInfo.nazwisko} ${requestScope.osobaInfo.imie}"/></p></c:if>
<logic:present name="wywiadForm" property="wywiad8">
<html:form action="/wywiad">
<html:hidden property="reqCode" value="saveWywiad8"/>
<%@ include file="/WEB-INF/jsp/wywiad8_pola.jspf" %>
<p><html:submit value="Zapisz"/></p>
</html:form>
</logic:present>
<logic:notPresent name="wywiadForm" property="wywiad8"><p>Nie przygotowano wywiadu. Otwórz go z listy wywiadów klienta.</p></logic:notPresent>
<p><html:link action="/listaWywiadow?reqCode=lista">Lista wywiadów</html:link></p>
