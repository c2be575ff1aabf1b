/*
 * A view model for the real-name screens that adds no members to BaseViewModel.
 */
package com.lanrivio.nytz.business.realname

import com.dreamlin.base.vm.BaseViewModel

class RealNameViewModel : BaseViewModel()
