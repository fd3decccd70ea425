<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Nowa pozycja noty księgowej</h2>
<c:if test="${not empty requestScope.nota}"><p>Nota: <c:out value="${nota.numer}"/></p></c:if>
<html:form action="/notaKsiegowaAction">
<html:hidden property="reqCode" value="savePozycjaNotyKsiegowej"/>
<html:hidden property="idNoty" value="${requestScope.nota.id}"/>
<%-- the save writes the note's number, account and remarks from the form too --%>
<html:hidden property="numerNoty" value="${requestScope.nota.numer}"/>
<html:hidden property="numerKonta" value="${requestScope.nota.nrKontaDoPlatnosci}"/>
<html:hidden property="uwagi" value="${requestScope.nota.uwagi}"/>
<c:if test="${not empty requestScope.pozycjaNotyKsiegowej and empty notaKsiegowaForm.dataPozycjiNoty}">
<c:set target="${notaKsiegowaForm}" property="dataPozycjiNoty"><fmt:formatDate value="${pozycjaNotyKsiegowej.data}" pattern="yyyy-MM-dd"/></c:set>
</c:if>
<%@ include file="/WEB-INF/jsp/notaKsiegowa_pozycja.jspf" %>
<p>Id osoby (klienta), której dotyczy pozycja <html:text property="idOsoby" size="10"/></p>
<p><html:submit value="Zapisz"/></p>
</html:form>
<p><html:link action="/notaKsiegowaAction?reqCode=showNotyKsiegowe">Lista not księgowych</html:link></p>
