<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Zobowiązanie do pracy z asystentem rodziny">
<stripes:layout-component name="tresc">
<c:set var="z" value="${actionBean.zobowiazanie}"/>
<c:set var="rodzina" value="${z.rodzinaZobowiazana}"/>
<%@ include file="wspolne.jspf" %>
<table>
<tr><th>Sąd opiekuńczy</th><td><c:out value="${z.sad.nazwa}"/></td></tr>
<tr><th>Data postanowienia</th><td><c:out value="${z.dataPostanowienia}"/></td></tr>
<tr><th>Sygnatura</th><td><c:out value="${z.sygnatura}"/></td></tr>
</table>
<c:if test="${not empty z.id}">
<p><stripes:link beanclass="pl.ixranix.pzgm.action.asystentura.postanowienia.ZobowiazanieDoPracyZAsystentemActionBean" event="edycja"><stripes:param name="zobowiazanie" value="${z.id}"/>Edytuj</stripes:link></p>
<stripes:form beanclass="pl.ixranix.pzgm.action.asystentura.postanowienia.ZobowiazanieDoPracyZAsystentemActionBean"><input type="hidden" name="zobowiazanie" value="${z.id}"/><stripes:submit name="usun" value="Usuń"/></stripes:form>
</c:if>
</stripes:layout-component>
</stripes:layout-render>
