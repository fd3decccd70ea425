<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Należności</h2>
<p>Najpierw wybierz klienta: <a href="${pageContext.request.contextPath}/listaKlientow.do">Lista klientów</a></p>
