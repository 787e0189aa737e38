package com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data

import com.intellij.icons.AllIcons
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.ui.SimpleTextAttributes
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.portForwardingModel
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeGrid
import com.jetbrains.ide.model.uiautomation.BeLink
import com.jetbrains.ide.model.uiautomation.BeTextBox
import com.jetbrains.ide.model.uiautomation.ValidationStates
import com.jetbrains.rd.platform.codeWithMe.PlatformSplitBundle
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PerClientPortForwardingManager
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.socket.ServerSocketPortState
import com.jetbrains.rd.ui.bedsl.dsl.horizontalGrid
import com.jetbrains.rd.ui.bedsl.dsl.icon
import com.jetbrains.rd.ui.bedsl.dsl.label
import com.jetbrains.rd.ui.bedsl.dsl.richText
import com.jetbrains.rd.ui.bedsl.dsl.setElement
import com.jetbrains.rd.ui.bedsl.dsl.textBox
import com.jetbrains.rd.ui.bedsl.dsl.util.BeMarginsBuilder
import com.jetbrains.rd.ui.bedsl.dsl.util.ValidationCheckResult
import com.jetbrains.rd.ui.bedsl.dsl.withMargin
import com.jetbrains.rd.ui.bedsl.dsl.withValidationRule
import com.jetbrains.rd.ui.bedsl.link
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.IOptPropertyView
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.adviseWithPrev
import com.jetbrains.rd.util.reactive.flowInto
import com.jetbrains.rd.util.reactive.whenTrue
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import com.jetbrains.rdserver.SplitBackendBundle
import com.jetbrains.rdserver.core.getProtocol
import com.jetbrains.rdserver.portForwarding.PortForwardingConfiguration
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter
import com.jetbrains.rdserver.toRichText
import com.jetbrains.rdserver.unattendedHost.getControllerSession
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.PortForwardingBackendControlCenterColumns
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.PortForwardingStatus
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.PortForwardingStatusProperty
import javax.swing.Icon
import org.jetbrains.annotations.Nls

/** This class contains data about each forwarding row that should be shown in the table.
- If a new forwardedPort is set through [forwardedPortProperty], then we reset all the row data stored here
- Each row data consists of
   - Items that are reused throughout our different use-cases;
        - Status [statusProperty]
        - RemotePortValue [remotePortValueProperty]
        - LocalPortValue [localPortValueProperty]
   - Items that are based on the use-case:
        - Relevant for all
            - Name [nameProperty]
            - Description [descriptionProperty]]
   - [lifetime] that is used to tie all the element declared here. By default, these elements are tied to this class [ForwardedPortUiData]

 */
abstract class ForwardedPortUiData(val lifetime: Lifetime, forwardedPort: ForwardedPort? = null) {

    val forwardedPortProperty = Property(forwardedPort)

    val statusProperty = PortForwardingStatusProperty()

    /** Remote is the port in backend, Local in frontend */
    internal val remotePortValueProperty = Property("")
    @Nls
    internal val localPortValueProperty = Property("")

    /** Name of the forwardedPort provided by the user through UI or internally used. */
    val nameProperty: IProperty<String> = Property("")

    val isReadOnlyProperty: IProperty<Boolean> = Property(false)

    /** Provides description for internally used port forwardings. */
    val descriptionProperty: IProperty<String> = Property("")

    /** The name and description subscriptions of the port last loaded by [reset]; a new reset ends the old ones. */
    private val nameLifetimes = SequentialLifetimes(lifetime)
    private val descriptionLifetimes = SequentialLifetimes(lifetime)

    /** Tooltip of the forwarding status. The message of tooltip depends on the port forwarding status.. */
    val tooltipProperty = Property<String?>("")

    private val myHasError: IOptProperty<Boolean> = OptProperty(false)
    val hasError: IOptPropertyView<Boolean> get() = myHasError

    init {
        forwardedPortProperty.adviseWithPrev(lifetime) { oldValue, _ ->
            if (oldValue.asNullable != null) {
                reset()
            }
        }
    }

    /** Label used for the remote port value textbox */
    abstract val targetPortPrefix: String

    /** For setting the remote port value. */
    abstract val targetPortValueProperty: IProperty<String>

    /** Label used for the local port value textbox */
    abstract val counterpartPortPrefix: String

    /** For setting the local port value. */
    abstract val counterpartPortValueProperty: IProperty<String>

    /**
     * Controls shown in the target and counterpart port columns; which of them is editable depends on the subclass.
     */
    abstract fun getTargetPortControl(localPortUrl: BeGrid, remotePortTextBox: BeTextBox): BeControl
    abstract fun getCounterpartPortControl(localPortUrl: BeGrid, remotePortTextBox: BeTextBox): BeControl

    /** Name of the forwardedPort provided by the user through UI or internally used. */
    abstract val name: String

    abstract val portToForwardOrNull: Int?

    abstract val preferedServerSocketPortNumberOrNull: Int?

    /** Reloads the data stored in here from the current [ForwardedPort]. */
    fun reset() {
        val forwardedPort: ForwardedPort = forwardedPortProperty.value ?: return

        updateTargetPortValueProperty(forwardedPort)
        updateNameProperty(forwardedPort)
        updateDescriptionProperty(forwardedPort)

        onReset(forwardedPort)
    }

    /** Called at the end of [reset] with the current port. If there are any use-case specific reset implementation,
     * its should be overriden in the subclasses.*/
    abstract fun onReset(forwardedPort: ForwardedPort)

    abstract fun isReadOnly(): Boolean

    /**
     * This function returns BeControls to be shown in the table, depending on
     * the set columns that will be show in this row. These BeControls are bind to the statusProperty
     *
     * @return BeControls that we save as
     *     - Status label with tooltip (showing different tooltips based on the state)
     *     - Target port prefix text
     *     - Target port value
     *     - Counterpart port prefix text
     *     - Counterpart port value
     *     - Name
     */
    fun asLineInTable(
        lifetime: Lifetime,
        columns: Set<PortForwardingBackendControlCenterColumns>?,
    ): List<BeControl> {

        val icon = icon(lifetime, statusProperty.icon).let {
            tooltipProperty.flowInto(lifetime, it.tooltip)
            it
        }

        val nameButton = textBox(nameProperty, lifetime)
        val targetPortPrefixText =
            richText(
                toRichText(
                    targetPortPrefix.lowercase().replaceFirstChar { it.titlecaseChar() },
                    SimpleTextAttributes.GRAY_ATTRIBUTES
                )
            ).withMargin(
                BeMarginsBuilder.margin(20, 0, 20, 0)
            )
        val counterpartPortText =
            richText(toRichText(counterpartPortPrefix.lowercase(), SimpleTextAttributes.GRAY_ATTRIBUTES)).withMargin(
                BeMarginsBuilder.margin(20, 0, 20, 0)
            )
        val arrowText = richText(toRichText("", SimpleTextAttributes.GRAY_ATTRIBUTES))

        val targetPortNumberTextBox = createRemotePortTextBox(lifetime, remotePortValueProperty)

        val localPortWithUrlGrid =
            createLocalPortWithUrl(lifetime, targetPortNumberTextBox, nameButton)
        val targetPortControl = getTargetPortControl(localPortWithUrlGrid, targetPortNumberTextBox)
        val counterpartPortControl = getCounterpartPortControl(localPortWithUrlGrid, targetPortNumberTextBox)

        //Panel with column set
        return columns?.map {

            when (it) {
                PortForwardingBackendControlCenterColumns.STATUS -> icon
                PortForwardingBackendControlCenterColumns.TARGET_PORT_PREFIX_TEXT -> targetPortPrefixText
                PortForwardingBackendControlCenterColumns.TARGET_PORT_VALUE -> targetPortControl
                PortForwardingBackendControlCenterColumns.ARROW_TEXT -> arrowText
                PortForwardingBackendControlCenterColumns.COUNTERPART_PORT_PREFIX_TEXT -> counterpartPortText
                PortForwardingBackendControlCenterColumns.COUNTERPART_PORT_VALUE -> counterpartPortControl
                PortForwardingBackendControlCenterColumns.NAME -> nameButton
            }
        } ?: emptyList()
    }

    /**
     * Updates data in forwarding UI data based on the changes in forwarding [newState]:
     *   - [ServerSocketPortState.Assigned] -> success, the assigned port is set to [counterpartPortValueProperty]
     *   - [ServerSocketPortState.NotAssigned] -> pending
     *   - [ServerSocketPortState.FailedToAssign] -> error with the failure reason
     */
    fun updateStateDependentData(newState: ServerSocketPortState) {

        val status = when (newState) {
            is ServerSocketPortState.Assigned -> {
                counterpartPortValueProperty.set(newState.port.toString())
                PortForwardingStatus.Success
            }
            is ServerSocketPortState.NotAssigned -> PortForwardingStatus.Pending
            is ServerSocketPortState.FailedToAssign -> PortForwardingStatus.Error(newState.reason)
        }

        statusProperty.status.set(status)
    }

    //////////////////////////
    /// Handling reset
    /////////////////////////

    private fun updateTargetPortValueProperty(forwardedPort: ForwardedPort) {
        targetPortValueProperty.set(forwardedPort.targetPortNumber.toString())
    }

    private fun updateNameProperty(forwardedPort: ForwardedPort) {
        val portLifetime = nameLifetimes.next()
        nameProperty.set(forwardedPort.presentation.name ?: "")
        nameProperty.advise(portLifetime) {
            forwardedPort.presentation.name = it
        }
    }

    private fun updateDescriptionProperty(forwardedPort: ForwardedPort) {
        val portLifetime = descriptionLifetimes.next()
        descriptionProperty.set(forwardedPort.presentation.description ?: "")
        descriptionProperty.advise(portLifetime) {
            forwardedPort.presentation.description = it
        }
    }

    //////////////////////////////////////////
    ///// Helper function for port values
    //////////////////////////////////////////

    /** Advises the [sourcePortProperty] and copies its value to [portToUpdateProperty] if it is a valid port, otherwise clears it */
    protected fun advisePortValueUpdate(
        lifetime: Lifetime, sourcePortProperty: IProperty<String>,
        portToUpdateProperty: IProperty<String>,
    ) {
        sourcePortProperty.advise(lifetime) { port ->
            val portNumber = port.toIntOrNull()
            portToUpdateProperty.set(if (portNumber != null && isPortNumberValid(portNumber)) port else "")
        }
    }

    protected fun getValidPortNumberOrNull(portString: String): Int? {
        val portNumber = portString.toIntOrNull()
        logger.debug { decryptString(32726414, 32729274, 117939769234597L.toInt()) + portNumber }
        if (portNumber == null) {
            logger.debug { decryptString(32726409, 32722463, 117939769234597L.toInt()) + portString }
            return null
        }

        val isValidPort = isPortNumberValid(portNumber)
        logger.debug {
            decryptString(32726408, 32719427, 117939769234597L.toInt()) + portString +
                decryptString(32726411, -32733923, 117939769234597L.toInt()) + isValidPort
        }
        if (!isValidPort) return null

        logger.debug { decryptString(32726410, 32732187, 117939769234597L.toInt()) + portNumber }
        return portNumber
    }

    //////////////////////////////////////////
    ///// Port Forwarding status related things
    //////////////////////////////////////////

    /**
     * Returns [BeLink] that is a clickable link to the URL of the local port number
     * while the forwarded port has assigned forwarding rule.
     * For per-client reversed ports the link is opened through the client, otherwise it is a direct link.
     *
     */
    private fun createLocalUrlLink(
        lifetime: Lifetime,
        forwardedPort: ForwardedPort,
        localPortValue: String,
        remotePortValue: String,
    ): BeLink {
        return if (forwardedPort.configuration.isPerClientReversedForwardedPort) {
            createReversePortLocalUrlLink(lifetime, localPortValue)

        } else {
            createDirectPortLocalUrlLink(lifetime, localPortValue, remotePortValue)
        }
    }

    /** Returns [BeLink] that is a clickable link to the URL of the local port number
     * while the forwarded port has a direct way of forwarding rule.
     */
    private fun createDirectPortLocalUrlLink(
        lifetime: Lifetime,
        localPortValue: String,
        remotePortValue: String,
    ): BeLink {
        return link(
            localPortValue,
            lifetime,
            decryptString(1627798021, -1627805679, 100449067316021L.toInt()) + remotePortValue
        )
    }

    /**
     * Returns [BeLink] that is a clickable link to the URL of the local port number
     * while the forwarded port has a reverse way of forwarding rule; the client opens it in the browser.
     */
    private fun createReversePortLocalUrlLink(
        lifetime: Lifetime,
        localPortValue: String,
    ): BeLink {
        return link(localPortValue, lifetime) {
            application.getControllerSession().getProtocol().portForwardingModel.openUrlInBrowser
                .fire(decryptString(390782229, 390777459, 53025275466798L.toInt()) + localPortValue)
        }
    }

    /** Returns textBox for Backend port value as [BeTextBox] that have a validation rule */
    private fun createRemotePortTextBox(
        lifetime: Lifetime,
        portProperty: IProperty<String>,
    ): BeTextBox {
        val remotePortTextBoxValidator = getRemotePortTextBoxValidator()
        val textBox = textBox(portProperty, lifetime).withValidationRule(
            lifetime,
            remotePortTextBoxValidator
        )
        textBox.validationResult.advise(lifetime) {
            myHasError.set(it.state != ValidationStates.validationPassed)
        }
        return textBox
    }


    /**
     * Returns a grid as [BeGrid] that contains
     *  - a local port text box if the state of forwarding is pending
     *  - [BeLink] [createLocalUrlLink] if the forwarding is running
     *  - a label with [errorTooltipMessage] if there was an error
     *
     * This grid is bind to the [statusProperty] and the [forwardedPortProperty]
     */
    protected fun createLocalPortWithUrl(
        lifetime: Lifetime,
        remotePortValueTextBox: BeTextBox,
        nameTextBox: BeTextBox,
    ): BeGrid {
        //If ope of the (local or backend) ports is changed, we have to re-create the component
        val localPortWithUrlGrid = horizontalGrid {}

        //Both advisements below handles only the reset of the state.
        // 1. reset as a new forwardedPort can be assigned, and reset the data stored here and keep the state
        // 2. as we can set an exposed port, so we need to show Local Port value as a textbox seeing it as a custom ForwardedPort
        statusProperty.status.advise(lifetime) {
            reset()
            updatePortStatus(
                it,
                remotePortValueTextBox,
                localPortWithUrlGrid
            )
        }

        forwardedPortProperty.advise(lifetime) { forwardedPort ->
            if (forwardedPort != null && forwardedPort.configuration.isExposedPort) {
                updateRowAsExposed(
                    forwardedPort.configuration as PortConfiguration.UrlExposure,
                    remotePortValueTextBox,
                    localPortWithUrlGrid
                )
            } else
                updatePortStatus(
                    statusProperty.status.value,
                    remotePortValueTextBox,
                    localPortWithUrlGrid
                )
        }

        isReadOnlyProperty.whenTrue(lifetime) {
            updateRowAsReadonly(remotePortValueTextBox, localPortWithUrlGrid, nameTextBox)
        }
        return localPortWithUrlGrid
    }

    /** Validates if the value of the port is valid:
     * - [String] is a [Int]
     * - [String] is in the range of [PortForwardingConfiguration.validPortsRange]
     * */
    protected fun validatePortString(portString: String): ValidationCheckResult {
        val portNumber = portString.toIntOrNull()

        if (portNumber == null) {
            return ValidationCheckResult(
                SplitBackendBundle.message(decryptString(-139678447, -139680278, 120697310618661L.toInt())),
                states = ValidationStates.validationError
            )
        }

        if (!isPortNumberValid(portNumber)) {
            return ValidationCheckResult(
                PlatformSplitBundle.message(
                    decryptString(-139678448, 139662902, 120697310618661L.toInt()),
                    portNumber,
                    PortForwardingConfiguration.validPortsRange.toString()
                ),
                states = ValidationStates.validationError
            )
        }

        return ValidationCheckResult(states = ValidationStates.validationPassed)
    }

    /** Validates a value of the Local Port TextBox */
    open fun getLocalPortTextBoxValidator(): (String) -> ValidationCheckResult = { value: String ->
        if (value.isBlank()) ValidationCheckResult(states = ValidationStates.validationPassed) else {

            val isValidPortString = validatePortString(value)
            if (isValidPortString.states != ValidationStates.validationPassed) isValidPortString
            else {
                val portNumber = value.toIntOrNull()
                when {
                    portNumber == null -> ValidationCheckResult(
                        SplitBackendBundle.message(decryptString(604131695, -604120671, 133843461724270L.toInt())),
                        states = ValidationStates.validationError
                    )
                    isFrontendPortAlreadyForwarded(portNumber) -> ValidationCheckResult(
                        SplitBackendBundle.message(decryptString(604131692, 604129936, 133843461724270L.toInt())),
                        states = ValidationStates.validationError
                    )
                    else -> ValidationCheckResult(states = ValidationStates.validationPassed)
                }
            }
        }
    }

    /** Validates a value of the Backend Port TextBox */
    open fun getRemotePortTextBoxValidator(): (String) -> ValidationCheckResult = { value: String ->
        val isValidPortString = validatePortString(value)
        if (isValidPortString.states != ValidationStates.validationPassed) isValidPortString
        else {
            val portNumber = value.toInt()
            if (isBackendPortAlreadyForwarded(portNumber)) {
                ValidationCheckResult(
                    SplitBackendBundle.message(decryptString(-379038847, -379034806, 130082053544578L.toInt())),
                    states = ValidationStates.validationError
                )
            } else {
                ValidationCheckResult(states = ValidationStates.validationPassed)
            }
        }
    }

    private fun isBackendPortAlreadyForwarded(port: Int) =
        ForwardedPortsFilter.filterBackendForwardedPorts(
            PerClientPortForwardingManager.getInstance(application.getControllerSession())
                .ports,
            port
        ).isNotEmpty()

    private fun isFrontendPortAlreadyForwarded(port: Int) =
        ForwardedPortsFilter.filterFrontendForwardedPorts(
            PerClientPortForwardingManager.getInstance(application.getControllerSession())
                .ports,
            port
        ).isNotEmpty()

    /** Shows the local Port value as **Textbox** only if the state is pending|waiting so the user can set the port. */
    private fun updatePortStatus(
        status: PortForwardingStatus,
        remotePortValueTextBox: BeTextBox,
        localPortWithUrlGrid: BeGrid,
    ) {
        var icon: Icon = AllIcons.General.BalloonError
        var tooltip: String = errorTooltipMessage

        val forwardedPort = forwardedPortProperty.value
        val localPortValue = localPortValueProperty.value
        val remotePortValue = remotePortValueProperty.value

        when (status) {
            is PortForwardingStatus.Success -> {
                remotePortValueTextBox.enabled.set(false)
                forwardedPort?.let {
                    localPortWithUrlGrid.setElement(
                        createLocalUrlLink(
                            lifetime,
                            it,
                            localPortValue,
                            remotePortValue
                        )
                    )
                    icon = it.presentation.icon ?: forwardedIcon
                    tooltip = it.presentation.tooltip ?: forwardedStateTooltipMessage
                }
            }
            is PortForwardingStatus.Pending -> {
                icon = status.defaultIcon
                tooltip = status.getMessage(forwardedPort)
                val localPortTextBoxValidator = getLocalPortTextBoxValidator()
                localPortWithUrlGrid.setElement(
                    textBox(
                        localPortValueProperty,
                        lifetime
                    ).withValidationRule(lifetime, localPortTextBoxValidator).also {
                        it.validationResult.advise(lifetime) {
                            myHasError.set(it.state != ValidationStates.validationPassed)
                        }
                    })
            }

            is PortForwardingStatus.Error -> {
                icon = errorIcon
                tooltip = errorTooltipMessage
                localPortWithUrlGrid.setElement(label(errorTooltipMessage))
            }
        }
        tooltipProperty.set(tooltip)
        statusProperty.icon.set(icon)
    }

    /**
     * Updates the row data to read only. Locks port value textbox.
     *  */
    private fun updateRowAsReadonly(
        remotePortValueTextBox: BeTextBox,
        localPortWithUrlGrid: BeGrid,
        nameTextBox: BeTextBox,
    ) {
        tooltipProperty.set(readOnlyTooltipText)
        forwardedPortProperty.value?.let { forwardedPort ->
            localPortWithUrlGrid.setElement(
                createLocalUrlLink(
                    lifetime = lifetime,
                    forwardedPort,
                    localPortValue = localPortValueProperty.value,
                    remotePortValue = remotePortValueProperty.value
                )
            )

        }
        remotePortValueTextBox.enabled.set(false)
        localPortWithUrlGrid.enabled.set(false)
        nameTextBox.enabled.set(false)
    }

    /** Function  updates row view when we have an exposed port.
     *  The textbox with local port value should be replaced by a link with exposed port */
    private fun updateRowAsExposed(
        portConfiguration: PortConfiguration.UrlExposure,
        remotePortValueTextBox: BeTextBox,
        localPortUrlGrid: BeGrid,
    ) {
        localPortValueProperty.set(portConfiguration.exposedUrl)
        localPortUrlGrid.setElement(
            link(localPortValueProperty.value, lifetime, portConfiguration.exposedUrl)
        )
        remotePortValueTextBox.enabled.set(false)
        localPortUrlGrid.enabled.set(false)
    }

    //////////////////////////
    /// Messages and Companion objects
    /////////////////////////
    companion object {
        private val stringMask = intArrayOf(27, 52, 65, 13, 80, 71, 126)

        private val stringOffsets = intArrayOf(
            52, 240, 50, 169, 114, 232, 28, 150, 111, 129, 17, 182, 74, 71, 247, 243,
            127, 95, 222, 19, 167, 145, 227, 165, 24, 45, 198, 217, 88, 209, 120, 41,
            81, 122, 229, 92, 73, 195, 94, 138, 251, 134, 218, 180, 161, 139, 235, 119,
            157, 241, 179, 2, 234, 188, 115, 14, 16, 212, 21, 214, 172, 125, 68, 105,
            199, 25, 11, 91, 153, 233, 70, 187, 128, 123, 168, 100, 156, 175, 248, 108,
            133, 174, 137, 90, 239, 33, 93, 34, 101, 96, 140, 126, 191, 236, 185, 170,
            225, 200, 36, 12, 58, 130, 67, 69, 55, 208, 63, 181, 202, 158, 78, 178,
            80, 60, 254, 183, 173, 147, 237, 82, 98, 219, 206, 112, 31, 10, 85, 30,
            201, 224, 193, 51, 46, 103, 102, 110, 6, 252, 86, 99, 159, 106, 192, 65,
            1, 249, 29, 142, 97, 132, 18, 190, 160, 23, 32, 48, 37, 215, 0, 54,
            76, 77, 104, 49, 79, 40, 44, 135, 4, 144, 194, 162, 186, 245, 87, 253,
            43, 148, 210, 27, 242, 131, 205, 35, 26, 250, 220, 149, 223, 213, 84, 152,
            66, 56, 9, 143, 20, 72, 231, 171, 197, 221, 13, 244, 238, 164, 246, 189,
            7, 109, 22, 57, 3, 203, 207, 107, 196, 8, 15, 141, 53, 5, 151, 211,
            177, 124, 216, 64, 83, 118, 38, 62, 116, 176, 121, 59, 136, 146, 154, 230,
            61, 166, 39, 89, 75, 42, 228, 184, 155, 226, 163, 255, 117, 204, 113, 47,
        )

        private val companionStringMask = intArrayOf(70, 12, 113, 26, 38, 22, 13)

        private val companionStringOffsets = intArrayOf(
            43, 39, 136, 190, 195, 109, 128, 20, 24, 23, 38, 152, 48, 4, 250, 171,
            103, 49, 135, 196, 253, 63, 30, 53, 3, 245, 45, 126, 182, 115, 229, 236,
            113, 47, 10, 178, 130, 184, 206, 214, 154, 52, 106, 175, 59, 56, 180, 132,
            142, 36, 61, 185, 230, 179, 32, 151, 94, 129, 6, 28, 232, 35, 166, 188,
            170, 33, 87, 219, 158, 68, 11, 64, 46, 218, 15, 112, 165, 14, 222, 84,
            240, 93, 65, 150, 210, 119, 131, 121, 54, 26, 104, 134, 252, 169, 143, 73,
            95, 156, 58, 70, 51, 223, 205, 157, 241, 74, 204, 81, 173, 233, 72, 19,
            92, 248, 234, 133, 116, 147, 108, 159, 208, 25, 40, 246, 177, 187, 148, 80,
            194, 212, 243, 209, 200, 105, 79, 77, 114, 145, 67, 76, 191, 22, 90, 17,
            99, 0, 244, 124, 66, 197, 55, 144, 161, 122, 34, 123, 117, 228, 247, 100,
            18, 192, 120, 88, 101, 12, 198, 27, 217, 231, 110, 8, 220, 193, 227, 235,
            44, 85, 160, 255, 125, 82, 118, 16, 140, 62, 251, 167, 242, 149, 224, 1,
            183, 201, 21, 91, 162, 202, 215, 238, 41, 213, 239, 107, 237, 96, 127, 186,
            111, 146, 249, 31, 98, 176, 97, 89, 75, 86, 9, 60, 155, 226, 137, 78,
            181, 203, 139, 174, 13, 50, 199, 37, 71, 57, 216, 164, 254, 138, 69, 29,
            83, 163, 221, 2, 172, 42, 211, 207, 153, 168, 102, 189, 225, 7, 5, 141,
        )

        private val encryptedStrings: Array<String?> = arrayOfNulls<String>(40).also {
            val next = unpackStrings(it, 0, "", 8, 62, stringMask)
            unpackStrings(it, next, "", 12, 9, stringMask)
        }
        private val decryptedStrings = arrayOfNulls<String>(40)

        private val companionEncryptedStrings: Array<String?> = arrayOfNulls<String>(3).also {
            unpackStrings(it, 0, "", 59, 109, companionStringMask)
        }
        private val companionDecryptedStrings = arrayOfNulls<String>(3)

        private val logger = Logger.getInstance(Companion::class.java)
        private val errorIcon: Icon = AllIcons.General.BalloonError
        private val forwardedIcon: Icon = AllIcons.General.InspectionsOK

        private fun isPortNumberValid(port: Int): Boolean = port in PortForwardingConfiguration.validPortsRange

        private val errorTooltipMessage: String
            get() =
                SplitBackendBundle.message(decryptCompanionString(-401876904, 401871951, 75102200026517L.toInt()))

        private val forwardedStateTooltipMessage: String
            get() =
                SplitBackendBundle.message(decryptCompanionString(1977109967, -1977093319, 126059607998467L.toInt()))

        private val readOnlyTooltipText: String
            get() = SplitBackendBundle.message(decryptCompanionString(-1343865190, -1343875711, 68342863475541L.toInt()))

        /**
         * Reads chunks from [data], each one preceded by a char holding its length (the first length is given),
         * unmasks them and stores them into [target] from [startIndex]. Returns the next free index.
         */
        private fun unpackStrings(
            target: Array<String?>,
            startIndex: Int,
            data: String,
            firstLength: Int,
            key: Int,
            mask: IntArray,
        ): Int {
            var index = startIndex
            var position = 0
            var length = firstLength
            while (true) {
                val chars = data.substring(position, position + length).toCharArray()
                for (i in chars.indices) {
                    chars[i] = (chars[i].code xor (key xor mask[i % mask.size])).toChar()
                }
                target[index++] = String(chars).intern()
                position += length
                if (position >= data.length) return index
                length = data[position].code
                position++
            }
        }

        private fun decryptString(index: Int, seed: Int, salt: Int): String =
            unmaskString(
                encryptedStrings,
                decryptedStrings,
                stringOffsets,
                (index xor salt xor 0xffff8920.toInt()) and 0xffff,
                seed xor salt
            )

        private fun decryptCompanionString(index: Int, seed: Int, salt: Int): String =
            unmaskString(
                companionEncryptedStrings,
                companionDecryptedStrings,
                companionStringOffsets,
                (index xor salt xor 0xffff8dcd.toInt()) and 0xffff,
                seed xor salt
            )

        /** Decodes the string in [slot] once with two rolling byte keys and caches the result. */
        private fun unmaskString(
            encrypted: Array<String?>,
            decrypted: Array<String?>,
            offsets: IntArray,
            slot: Int,
            seed: Int,
        ): String {
            decrypted[slot]?.let { return it }
            val chars = encrypted[slot]!!.toCharArray()
            val offset = offsets[chars[0].code and 0xff]
            var evenKey = (seed and 0xff) - offset
            if (evenKey < 0) evenKey += 256
            var oddKey = ((seed and 0xffff) ushr 8) - offset
            if (oddKey < 0) oddKey += 256
            for (i in chars.indices) {
                if (i % 2 == 0) {
                    chars[i] = (chars[i].code xor evenKey).toChar()
                    evenKey = ((evenKey ushr 3 or (evenKey shl 5)) xor chars[i].code) and 0xff
                } else {
                    chars[i] = (chars[i].code xor oddKey).toChar()
                    oddKey = ((oddKey ushr 3 or (oddKey shl 5)) xor chars[i].code) and 0xff
                }
            }
            val result = String(chars).intern()
            decrypted[slot] = result
            return result
        }
    }
}
