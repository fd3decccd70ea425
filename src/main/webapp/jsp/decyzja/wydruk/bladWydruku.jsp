<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Błąd wydruku">
<stripes:layout-component name="tresc">
<c:if test="${not empty actionBean.decyzja.idDecyzji}"><p><stripes:link beanclass="pl.ixranix.pomost.action.decyzje.DecyzjaDispatchActionBean" event="pokaz"><stripes:param name="decyzja" value="${actionBean.decyzja.idDecyzji}"/>Powrót do decyzji</stripes:link></p></c:if>
</stripes:layout-component>
</stripes:layout-render>
