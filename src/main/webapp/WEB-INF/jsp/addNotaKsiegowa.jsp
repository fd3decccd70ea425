<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Nowa nota księgowa</h2>
<html:form action="/notaKsiegowaAction">
<html:hidden property="reqCode" value="saveNotaKsiegowa"/>
<c:if test="${not empty requestScope.nota and empty notaKsiegowaForm.numerNoty}">
<jsp:useBean id="notaKsiegowaForm" scope="request" class="pl.ixranix.pomost.module.notaKsiegowa.form.NotaKsiegowaForm"/>
<c:set target="${notaKsiegowaForm}" property="numerNoty" value="${nota.numer}"/>
<c:set target="${notaKsiegowaForm}" property="dataNoty"><fmt:formatDate value="${nota.zDnia}" pattern="yyyy-MM-dd"/></c:set>
</c:if>
<%@ include file="/WEB-INF/jsp/notaKsiegowa_formularz.jspf" %>
<p><html:submit value="Zapisz"/></p>
</html:form>
<p><html:link action="/notaKsiegowaAction?reqCode=showNotyKsiegowe">Lista not księgowych</html:link></p>
